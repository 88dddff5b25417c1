/*
 * ViewHolder extensions that set a card's layout width from the device's pixel width, either as a
 * percentage or, for carousels, as seven eighths of it.
 */
package com.priridex.home.utils

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.deviceWidthPixels

fun RecyclerView.ViewHolder.applyPercentageCardWidth(percentageWidth: Int = 100) {
    val totalCardsWidth = itemView.context.deviceWidthPixels()
    // Multiplies before dividing in Int, so 1080px at 85 gives 918px.
    val availableItemWidth =  (totalCardsWidth * percentageWidth / 100)
    itemView.updateLayoutParams{
        width = availableItemWidth
    }
}

fun RecyclerView.ViewHolder.applyCarouselWidth(itemCount: Int) {
    val totalCardsWidth = itemView.context.deviceWidthPixels()
    // With one item or none, the width is not changed.
    if(itemCount > 1) {
        val listAdapterWidthMargin = totalCardsWidth / 8
        val availableItemWidth =  (totalCardsWidth - listAdapterWidthMargin)
        itemView.updateLayoutParams{
            width = availableItemWidth
        }
    }
}
