/*
 * Holds the optional viewed and interacted onboarding events; both default to null.
 */
package com.priridex.fabric.ui.onboarding

import com.priridex.pel.android.Event

data class OnboardingTracking(
    val viewedEvent: Event? = null,
    val interactedEvent: Event? = null
)
