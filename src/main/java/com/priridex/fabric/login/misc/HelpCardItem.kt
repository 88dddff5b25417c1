/*
 * Holds the icon, texts and type that make up one help card.
 */
package com.priridex.fabric.login.misc

data class HelpCardItem(
    val iconId: Int,
    val title: String,
    val subtext: String,
    val ctaText: String,
    val type: HelpCardType
)
