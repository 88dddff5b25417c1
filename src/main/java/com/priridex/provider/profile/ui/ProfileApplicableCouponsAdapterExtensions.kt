@file:JvmName("ProfileApplicableCouponsAdapterKt")

package com.priridex.provider.profile.ui

import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.ViewUtils

/***
 * Extension function to the RecyclerView.ViewHolder to
 * reuse the updating view width as per carousel
 */
fun RecyclerView.ViewHolder.applyCarouselWidth(count: Int) {
    // A count of one or less keeps the layout's own width.
    ViewUtils.deviceWidthPixels(itemView).let {
        if (count > 1) itemView.layoutParams = itemView.layoutParams.apply {
            // Seven-eighths of the device width, so the next card peeks in. For example, 1080 px
            // gives 945 px.
            width = it - (it / 8)
        }
    }
}
