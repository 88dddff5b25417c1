package com.priridex.fabric.ui.onboarding

/**
 * Data class which represents a single step in onboarding.
 */
data class OnboardingStep(
    val image: OnboardingImage,
    val title: String
)
