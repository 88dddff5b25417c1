/*
 * Bundles the text, color, drawable resource id and click callback for one consultation card.
 */
package com.priridex.home.view.compose

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class ConsultationCardModel(
    val cardType: String,
    val cardTitle: String,
    val cardDescription: String,
    val cardColor: Color,
    @DrawableRes val cardIcon: Int,
    val onCardClicked: () -> Unit
)
