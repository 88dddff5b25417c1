/*
 * Holds one procedure's pricing summary, decoded from JSON by Gson, as a search result item with
 * its own view type, and moves it through an Android Parcel. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, nesting a ConciergeVnNumber and a
 * DeeplinkCta as Parcelables.
 */
package com.priridex.fabric.search.resulthelpers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PricingWidget(
    @SerializedName("procedure_name")
    val procedureName: String?,
    @SerializedName("procedure_id")
    val procedureId: Int?,
    @SerializedName("procedure_description")
    val procedureDescription: String?,
    @SerializedName("procedure_duration")
    val procedureDuration: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("minimum_price")
    val minimumPrice: Int?,
    @SerializedName("maximum_price")
    val maximumPrice: Int?,
    @SerializedName("fair_price")
    val fairPrice: Int?,
    @SerializedName("concierge_vn_number_get_quote")
    val conciergeVnNumberGetQuote: ConciergeVnNumber?,
    @SerializedName("pricing_widget_cta")
    val deeplinkCta: DeeplinkCta?,
    @Transient
    var isViewedEventSent: Boolean = false
) : Parcelable, SearchResultDataBaseInterface {
    /**
     * Always returns 15, whatever the field values.
     */
    override fun getViewType(): Int =
        15
    /**
     * Nullable Ints go through readValue and a safe cast, so a written null comes back as null
     * rather than zero. isViewedEventSent is neither parcelled nor read by Gson, so a rebuilt
     * object starts at false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(ConciergeVnNumber::class.java.classLoader),
        parcel.readParcelable(DeeplinkCta::class.java.classLoader)
    )

    /**
     * This order is the contract with the Parcel constructor for all ten parcelled fields. Ints
     * use writeValue so nulls survive, and nested objects pass on the same flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(procedureName)
        parcel.writeValue(procedureId)
        parcel.writeString(procedureDescription)
        parcel.writeString(procedureDuration)
        parcel.writeString(city)
        parcel.writeValue(minimumPrice)
        parcel.writeValue(maximumPrice)
        parcel.writeValue(fairPrice)
        parcel.writeParcelable(conciergeVnNumberGetQuote, flags)
        parcel.writeParcelable(deeplinkCta, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PricingWidget> {
        override fun createFromParcel(parcel: Parcel): PricingWidget {
            return PricingWidget(parcel)
        }

        override fun newArray(size: Int): Array<PricingWidget?> {
            return arrayOfNulls(size)
        }
    }
}
