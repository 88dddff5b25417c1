/*
 * Renders a merged-listing location card inside a RecyclerView row by setting Compose content on
 * the row's ComposeView. bind casts the generic result to a MergeListingResult.Card and clips the
 * column to a shape built from the card's style type and radius. It then draws a LocationHeader
 * and, if the style asks for one, a divider. The expanded flag comes from the LiveData passed to
 * the constructor and is observed during composition, so the header recomposes when it changes
 * without another bind call. Both click handlers are handed to the header unchanged.
 */
package com.priridex.fabric.search.resulthelpers

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.compose.core.theme.PdpColors
import com.priridex.fabric.compose.core.theme.getShapeForMergedListing
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.search.resulthelpers.composables.LocationHeader

class InstantLocationViewHolder(
    itemView: View,
    private val isExpanded: LiveData<Boolean>
) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        resultCard: SearchResultDataBaseInterface,
        onLocationClick: () -> Unit,
        onDropDownClick: Runnable,
        isUseRetailPlus: Boolean
    ) {
        // Throws ClassCastException for any result that is not a Card, so this holder must only be
        // bound to Card items.
        val card = resultCard as MergeListingResult.Card

        // When styles is null, both type and radius are passed as null.
        val shape = getShapeForMergedListing(
            card.styles?.type,
            card.styles?.radius
        )
        // The row view must be a ComposeView, or this cast fails at bind time.
        with(itemView as ComposeView) {
            setContent {
                FabricDroidTheme {
                    Column(
                        Modifier.clip(shape = shape),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // observeAsState starts from the LiveData's current value, so expanded is
                        // null until the LiveData has been given a value.
                        val expanded by isExpanded.observeAsState()
                        LocationHeader(
                            card = card,
                            isUserRetailPlus = isUseRetailPlus,
                            isExpanded = expanded,
                            onLocationClick = onLocationClick,
                            onDropDownClick = onDropDownClick,
                            modifier = Modifier
                                .background(Color.White)
                                .padding(bottom = 4.dp)
                                .shadow(
                                    2.dp,
                                    ambientColor = PdpColors.shimmerColor
                                )
                        )

                        // With null styles this is false, so no divider is drawn.
                        if (card.styles?.divider == true) {
                            Divider(
                                color = PdpColors.shimmerColor,
                                thickness = 1.dp,
                                startIndent = 0.dp
                            )
                        }
                    }
                }
            }
        }
        // Shifts the whole row down by 4dp of pixels for this device's density; it is set again on
        // every bind.
        itemView.translationY = DeviceUtils.dpToPx(itemView.context, 4f).toFloat()
    }
}
