package com.priridex.provider.profile.data.model

/**
 * Groups a component string with a left and a right secondary button.
 */
data class CtaReview(
    val component: String,
    val left: SecondaryButton,
    val right: SecondaryButton
)
