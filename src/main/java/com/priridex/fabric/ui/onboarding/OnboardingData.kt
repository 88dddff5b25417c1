/*
 * Describes one onboarding flow: optional intro, button labels, ordered steps and optional
 * tracking events.
 */
package com.priridex.fabric.ui.onboarding

data class OnboardingData(
    val introAnimation: OnboardingIntroAnimation? = null,
    val nextCta: OnboardingCta,
    val finalCta: OnboardingCta,
    val skipCta: OnboardingCta?,
    val steps: List<OnboardingStep>,
    val pelTracking: OnboardingTracking? = null,
)
