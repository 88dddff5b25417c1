/*
 * Binds a header row of a search result list by drawing Compose content into the row's
 * ComposeView. bind treats the item as a MergeListingResult.Card, turns its style type and radius
 * into a shape, and shows the section header on a white background of that shape, with a divider
 * below when the card's style asks for one.
 */
package com.priridex.fabric.search.resulthelpers

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.compose.core.theme.PdpColors
import com.priridex.fabric.compose.core.theme.getShapeForMergedListing
import com.priridex.fabric.search.resulthelpers.composables.InstantSectionHeader

class InstantCardHeaderViewHolder(
    itemView: View,
    private val listener: OnCouponInteractionListener
) :
    RecyclerView.ViewHolder(itemView) {
    fun bind(resultCard: SearchResultDataBaseInterface) {
        // The cast throws ClassCastException for any other result type, so the adapter must only
        // hand card items to this holder.
        val card = resultCard as MergeListingResult.Card
        val type = card.styles?.type
        val cornerSize = card.styles?.radius
        val shape = getShapeForMergedListing(type, cornerSize)

        (itemView as ComposeView).setContent {
            FabricDroidTheme {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    InstantSectionHeader(card, Modifier.background(Color.White, shape))
                    // A null styles or a null divider flag both skip the divider; only an explicit
                    // true draws it.
                    if (card.styles?.divider == true) Divider(
                        color = PdpColors.shimmerColor,
                        thickness = 1.dp
                    )
                }
            }
        }
    }


}
