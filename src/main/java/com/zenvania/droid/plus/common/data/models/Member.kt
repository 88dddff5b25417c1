/*
 * Defines the member record that is stored as a Room row, filled from JSON by Gson, and passed
 * between Android components as a Parcelable. The annotations tie each property to a table column
 * and a JSON key. writeToParcel and the Parcel constructor must stay in the same field order,
 * since a Parcel holds values by position and not by name. Some properties, such as settings,
 * existing and accountId, are not written to the Parcel, so after a round trip they come back as
 * their default values.
 */
package com.zenvania.droid.plus.common.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Each row points to a Subscription through subscription_id, so deleting that Subscription row
 * also deletes its members.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = Subscription::class,
            parentColumns = ["subscription_id"],
            childColumns = ["subscription_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class Member (
    @ColumnInfo(name = "uhid") @PrimaryKey @SerializedName("uhid") var uhid: String = "",
    @ColumnInfo(name = "is_adult") @SerializedName("adult") var adult: Boolean = true,
    @ColumnInfo(name = "email") @SerializedName("email") var email: String? = "",
    @ColumnInfo(name = "mobile") @SerializedName("mobile") var mobile: String? = "",
    @ColumnInfo(name = "relation") @SerializedName("relation") var relation: String = "",
    @ColumnInfo(name = "subscription_id") @SerializedName("subscription_id") var subscriptionId: String = "",
    @ColumnInfo(name = "name") @SerializedName("name") var name: String = "",
    @ColumnInfo(name = "is_primary") @SerializedName("primary") var primary: Boolean = false,
    @ColumnInfo(name = "gender") @SerializedName("gender") var gender: Gender? = Gender.EMPTY,
    @ColumnInfo(name = "age") @SerializedName("age") var age: Int? = 0,
    @ColumnInfo(name = "dob") @SerializedName("dob") var dob: String? = null,
    @SerializedName("dependant_management" ) var dependantManagement: Boolean? = null,
    @SerializedName("dob_update_text" ) var dobUpdateText: String? = null,
    @SerializedName("disclaimer_texts" ) var disclaimerTexts: DisclaimerTexts? = null,
    @Ignore @SerializedName("dependants") var dependents: List<Member> = emptyList(),
    @SerializedName("created_at") var createdAt: String  = "",
    @SerializedName("id") var id: String  = "",
    @SerializedName("modified_at") var modifiedAt: String  = "",
    @SerializedName("product_id") var productId: String  = "",
    @SerializedName("account_id") var accountId: String? = null,
    @SerializedName("settings") var settings : MemberSetting? = MemberSetting(),
    @SerializedName("existing") var existing : Boolean = false,
    @ColumnInfo(name = "nudge_details") @SerializedName("nudge_details") var nudgeDetails: NudgeDetails? = NudgeDetails(),
) : Parcelable {

    // The value parameter is not declared as a property, so it is not kept on the constants. JSON
    // maps to a constant only through @SerializedName, where an empty string maps to EMPTY.
    enum class Gender(value: String = "") {
        @SerializedName("")
        EMPTY(""),
        @SerializedName("MALE")
        MALE("MALE"),
        @SerializedName("FEMALE")
        FEMALE("FEMALE")
    }

    // Reads in the same order as writeToParcel writes.
    constructor(parcel: Parcel) : this(
        uhid = parcel.readString() ?: "",
        adult = parcel.readByte() != 0.toByte(),
        email = parcel.readString() ?: "",
        mobile = parcel.readString() ?: "",
        relation = parcel.readString() ?: "",
        subscriptionId = parcel.readString() ?: "",
        name = parcel.readString() ?: "",
        primary = parcel.readByte() != 0.toByte(),
        gender = parcel.readString()?.takeIf { it.isNotEmpty() }?.let { Gender.valueOf(it) },
        age = parcel.readInt(),
        dependents = parcel.createTypedArrayList(CREATOR) ?: ArrayList<Member>(),
        createdAt = parcel.readString() ?: "",
        id = parcel.readString() ?: "",
        modifiedAt = parcel.readString() ?: "",
        productId = parcel.readString() ?: "",
        disclaimerTexts = parcel.readParcelable(DisclaimerTexts::class.java.classLoader),
        dependantManagement = parcel.readBoolean(),
        dob =  parcel.readString() ?: "",
        dobUpdateText = parcel.readString(),
        nudgeDetails = parcel.readParcelable(NudgeDetails::class.java.classLoader)
    )

    // Returns 0 because no field holds file descriptors.
    override fun describeContents(): Int = 0

    // Dependents are written as a typed list of Members and read back with CREATOR, so nested
    // members go through this same method.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uhid)
        parcel.writeByte(if (adult) 1 else 0)
        parcel.writeString(email)
        parcel.writeString(mobile)
        parcel.writeString(relation)
        parcel.writeString(subscriptionId)
        parcel.writeString(name)
        parcel.writeByte(if (primary) 1 else 0)
        // A null gender is written as an empty string, because the constructor treats an empty
        // string as no gender.
        parcel.writeString(gender?.name ?: "")
        parcel.writeInt(age ?: 0)
        parcel.writeTypedList(dependents)
        parcel.writeString(createdAt)
        parcel.writeString(id)
        parcel.writeString(modifiedAt)
        parcel.writeString(productId)
        parcel.writeParcelable(disclaimerTexts, flags)
        // A null dependantManagement is written as false, so it reads back as false rather than
        // null.
        parcel.writeBoolean(dependantManagement ?: false)
        parcel.writeString(dob)
        parcel.writeString(dobUpdateText)
        parcel.writeParcelable(nudgeDetails, flags)
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // to rebuild a Member.
    companion object CREATOR : Parcelable.Creator<Member> {
        override fun createFromParcel(parcel: Parcel): Member {
            return Member(parcel)
        }

        /**
         * Slots stay null until Parcel code fills them.
         */
        override fun newArray(size: Int): Array<Member?> {
            return arrayOfNulls(size)
        }
    }
}
