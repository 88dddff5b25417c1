package com.priridex.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Kotlin callers who omit a field get these defaults. An explicit null stays null, so use the
 * companion's invoke to swap nulls for defaults.
 */
data class IndicatorObject(
    @Json(name = "activePosition")
    @SerializedName("activePosition")
    val activePosition: String? = "first_visible",
    @Json(name = "colorActive")
    @SerializedName("colorActive")
    val colorActive: String? = "#f0f0f5",
    @Json(name = "colorInactive")
    @SerializedName("colorInactive")
    val colorInactive: String? = "#737382"
) : Parcelable {

    // Reads the parcel contents in the order writeToParcel writes them.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(String::class.java.classLoader) as String?,
        parcel.readString()
    )

    /**
     * createFromParcel reads these values back in the same order, so a Parcel round trip keeps
     * these fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activePosition)
        parcel.writeValue(colorActive)
        parcel.writeString(colorInactive)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<IndicatorObject> {
        /**
         * These keys match the serialized JSON names of the fields.
         */
        val ACTIVE_POSITION = "activePosition"
        val COLOR_ACTIVE = "colorActive"
        val COLOR_INACTIVE = "colorInactive"

        // Builds an instance, replacing null values with the defaults.
        operator fun invoke(
            activePosition: String?,
            colorActive: String?,
            colorInactive: String?
        ): IndicatorObject = IndicatorObject(
            activePosition ?: "first_visible",
            colorActive ?: "#f0f0f5",
            colorInactive ?: "#737382"
        )

        override fun createFromParcel(parcel: Parcel): IndicatorObject = IndicatorObject(parcel)

        override fun newArray(size: Int): Array<IndicatorObject?> = arrayOfNulls(size)
    }
}
