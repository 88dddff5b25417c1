/*
 * Holds one configurable form field as Gson reads it from JSON keys, and lets it pass between
 * Android components as a Parcelable. The parcel constructor reads values in exactly the order
 * writeToParcel writes them, so the two must change together. labelWithStar builds the shown label
 * from the mandatory flag.
 */
package com.priridex.fabric.configurable.fields.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FormField(
    @SerializedName("label") val label: String,
    @SerializedName("hidden") val hidden: Boolean,
    @SerializedName("important") val important: Boolean,
    @SerializedName("mandatory") val mandatory: Boolean,
    @SerializedName("needs_user_consent") val needsUserConsent: Boolean?,
    @SerializedName("default_value") val defaultValue: Any?,
    @SerializedName("placeholder") val placeholder: String?,
    @SerializedName("field_key") val fieldKey: String,
    @SerializedName("validators") val validators: ArrayList<FormValidator>?,
    @SerializedName("type") val type: String,
    @SerializedName("subtype") val subType: String?,
    @SerializedName("modifiable") val modifiable: Boolean,
    @SerializedName("selector") val selector: FormSelector?,
    @SerializedName("selector_default_value") val selectorDefaultValue: SelectorSourceData.Results.Option?,
    var userInput: UserInput? = null,
    var isPrimaryDetail: Boolean = false
) : Parcelable {
    /**
     * Nulls are not kept through a round trip: a null needsUserConsent returns as false, a null
     * placeholder or subType as "", and null validators as an empty list. isPrimaryDetail is never
     * written and always returns as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        ArrayList<FormValidator>().apply { parcel.readList(this, FormValidator::class.java.classLoader) },
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(FormSelector::class.java.classLoader),
        parcel.readParcelable(SelectorSourceData.Results.Option::class.java.classLoader),
        parcel.readParcelable(UserInput::class.java.classLoader),
        false
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeByte(if (hidden) 1 else 0)
        parcel.writeByte(if (important) 1 else 0)
        parcel.writeByte(if (mandatory) 1 else 0)
        // Null and false both write 0, so the two cannot be told apart after reading.
        parcel.writeByte(if (needsUserConsent == true) 1 else 0)
        parcel.writeValue(defaultValue)
        parcel.writeString(placeholder)
        parcel.writeString(fieldKey)
        // Validators are written as a copied list, and a null list writes a marker that reads back
        // as nothing.
        parcel.writeList(validators?.toList())
        parcel.writeString(type)
        parcel.writeString(subType)
        parcel.writeByte(if (modifiable) 1 else 0)
        parcel.writeParcelable(selector, flags)
        parcel.writeParcelable(selectorDefaultValue, flags)
        parcel.writeParcelable(userInput, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the parcel framework can find the static creator field it requires.
     */
    companion object CREATOR : Parcelable.Creator<FormField> {
        override fun createFromParcel(parcel: Parcel): FormField {
            return FormField(parcel)
        }

        override fun newArray(size: Int): Array<FormField?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For example, the label "Name" with mandatory true gives "Name*". Otherwise the label is
     * returned unchanged.
     */
    val labelWithStar: String
        get() = if (mandatory) label + "*" else label

}
