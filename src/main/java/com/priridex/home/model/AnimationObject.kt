/*
 * Holds auto-scroll settings for a card row. They are read from JSON through both Moshi and Gson
 * names, and passed between Android components as a Parcelable. lastAnchorPosition has no JSON
 * name and is the only var, so it can change at runtime. The parcel constructor and writeToParcel
 * must handle the six fields in the same order.
 */
package com.priridex.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class AnimationObject(
    @Json(name = "animationType")
    @SerializedName("animationType")
    val animationType: String? = "autoScroll",

    @Json(name = "scrollValue")
    @SerializedName("scrollValue")
    val scrollValue: Int? = 1,

    @Json(name = "scrollType")
    @SerializedName("scrollType")
    val scrollType: String? = "card",

    @Json(name = "scrollDelay")
    @SerializedName("scrollDelay")
    val scrollDelay: Double?,

    @Json(name = "scrollCardAnchorPosition")
    @SerializedName("scrollCardAnchorPosition")
    val scrollCardAnchorPosition: String? = "left",

    var lastAnchorPosition: Int? = null
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; the safe casts turn a stored null back
     * into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeValue is used for the boxed numbers so that null values survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(animationType)
        parcel.writeValue(scrollValue)
        parcel.writeString(scrollType)
        parcel.writeValue(scrollDelay)
        parcel.writeString(scrollCardAnchorPosition)
        parcel.writeValue(lastAnchorPosition)
    }

    /**
     * Acts as the Parcelable creator and also holds key strings that match the JSON names.
     */
    companion object CREATOR : Parcelable.Creator<AnimationObject> {
        val ANIMATION_TYPE = "animationType"
        val SCROLL_VALUE = "scrollValue"
        val SCROLL_TYPE = "scrollType"
        val SCROLL_DELAY = "scrollDelay"
        val SCROLL_CARD_ANCHOR_POSITION = "scrollCardAnchorPosition"

        // Builds an instance, replacing null values with the defaults
        operator fun invoke(
            animationType: String?,
            scrollValue: Int?,
            scrollType: String?,
            scrollDelay: Double?,
            scrollCardAnchorPosition: String?
        ): AnimationObject {
            // Here the defaults come from the elvis operators, not from the constructor. For
            // example, invoke(null, null, "page", 2.0, null) yields autoScroll, 1, page, 2.0,
            // left, and a null lastAnchorPosition. scrollDelay has no fallback.
            return AnimationObject(
                animationType ?: "autoScroll",
                scrollValue ?: 1,
                scrollType ?: "card",
                scrollDelay,
                scrollCardAnchorPosition ?: "left",
                null
            )
        }

        override fun createFromParcel(parcel: Parcel): AnimationObject {
            return AnimationObject(parcel)
        }

        override fun newArray(size: Int): Array<AnimationObject?> {
            // Returns an array of nulls for the framework to fill.
            return arrayOfNulls(size)
        }
    }
}
