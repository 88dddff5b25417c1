/*
 * Pairs an optional pricing widget with an optional value card, both decoded from JSON by Gson,
 * and moves the pair through an Android Parcel by nesting each as a Parcelable.
 */
package com.priridex.fabric.search.resulthelpers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Procedure(
    @SerializedName("pricing_widget")
    val pricingWidget: PricingWidget?,
    @SerializedName("value_card")
    val valueCard: ValueCard?
): Parcelable {
    /**
     * Reads pricingWidget before valueCard to match writeToParcel, using each class's own loader.
     * A field written as null reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(PricingWidget::class.java.classLoader),
        parcel.readParcelable(ValueCard::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(pricingWidget, flags)
        parcel.writeParcelable(valueCard, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Procedure> {
        override fun createFromParcel(parcel: Parcel): Procedure {
            return Procedure(parcel)
        }

        override fun newArray(size: Int): Array<Procedure?> {
            return arrayOfNulls(size)
        }
    }
}
