/*
 * Reads one ordered medicine line from JSON and builds a bulleted display label from it.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class TrackOrderMedicine(
    @SerializedName("drug_name")
    val name: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("quantity")
    val quantity: Int?
) : TrackOrderKeyValue(), Parcelable {
    val formattedMedicineName: String
        get() {
            // Without a quantity the label is only the bullet and name, as in • Syrup; quantity 2
            // gives • 2 x Syrup.
            if (quantity == null) return "• $name"
            return "• $quantity x $name"
        }
}
