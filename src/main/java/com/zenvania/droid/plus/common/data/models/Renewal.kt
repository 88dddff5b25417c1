/*
 * Renewal banner content that derives a color resource ID from the days left and a view visibility
 * from the title.
 */
package com.zenvania.droid.plus.common.data.models

import android.view.View
import com.zenvania.droid.plus.common.R
import com.google.gson.annotations.SerializedName

data class Renewal(
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("cta_text") val ctaText: String = "",
    @SerializedName("num_days_left") val numDaysLeft: Int = -1,
) {
    /**
     * Only exactly zero days picks red, while the default -1 or any other count gives pink.
     */
    val color: Int
        get() = if (numDaysLeft == 0) COLOR_RED else COLOR_PINK

    /**
     * An empty title, the default, hides the banner.
     */
    val visibility: Int
        get() = if (title.isEmpty()) View.GONE else View.VISIBLE

    companion object {
        val COLOR_PINK = R.color.plus_primary
        val COLOR_RED = R.color.red_600
    }
}
