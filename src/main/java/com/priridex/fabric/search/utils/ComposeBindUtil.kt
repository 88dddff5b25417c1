/*
 * Fills Compose views from view-based code. One method draws a two-block loading placeholder, and
 * the other draws a rounded banner from a card's text. Both set the view's whole content through
 * setContent, so calling either again on the same view replaces what it shows. @JvmStatic lets
 * Java callers invoke them directly on the object's class.
 */
package com.priridex.fabric.search.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.priridex.fabric.R
import com.priridex.fabric.compose.core.extensions.shimmerEffect
import com.priridex.fabric.compose.core.theme.getColorWithString
import com.priridex.fabric.search.resulthelpers.MergeListingResult
import com.priridex.fabric.search.resulthelpers.composables.PatientsTreated
import kotlin.jvm.JvmStatic

object ComposeBindUtil {

    @JvmStatic
    fun bindCtaShimmer(composeView: ComposeView) {
        composeView.setContent {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both boxes have weight 1f, so they split the row width left after the fixed 8dp
                // spacer evenly. For example, a 328dp row gives each box 160dp. The clip comes
                // before shimmerEffect, so the shimmer is cut to the 4dp rounded shape.
                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .weight(1f)
                        .clip(shape = RoundedCornerShape(4.dp))
                        .shimmerEffect()
                )
                Spacer(Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .weight(1f)
                        .clip(shape = RoundedCornerShape(4.dp))
                        .shimmerEffect()
                )
            }
        }
    }

    @JvmStatic
    fun bindPatientTreated(banner: MergeListingResult.Card.Banner, composeView: ComposeView) {
        composeView.setContent {
            // Only banner.text comes from the card; the care icon and the hex fill color are fixed
            // here. The 16dp rounded background is applied before fillMaxWidth in the modifier
            // chain.
            PatientsTreated(
                patientsTreated = banner.text,
                icon = painterResource(R.drawable.ic_care_filled),
                modifier = Modifier
                    .background(
                        shape = RoundedCornerShape(16.dp),
                        color = getColorWithString("#F7FDF6"),
                    )
                    .fillMaxWidth()
            )
        }
    }
}
