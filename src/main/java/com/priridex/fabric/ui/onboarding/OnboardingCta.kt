/*
 * Holds the label text of one onboarding button.
 */
package com.priridex.fabric.ui.onboarding

data class OnboardingCta(
    val text: String,
)
