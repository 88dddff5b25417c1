/*
 * Parcelable, Gson-mapped rating entry that can sit among key-value items; either field is null
 * when the JSON omits its key.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderRating(
    @SerializedName("selected_rating")
    val selectedRating: SelectedRating?,
    @SerializedName("rating_selector")
    val ratingSelector: RatingSelector?
) : TrackOrderKeyValue(), Parcelable
