/*
 * Holds the fixed string labels for onboarding interactions: help, phone, and terms and
 * conditions.
 */
package com.priridex.fabric.onboarding.utils

class OnBoardingInteractionTypes {
    companion object {
        const val INTERACTION_HELP = "Help"
        const val INTERACTION_PHONE = "Phone"
        const val INTERACTION_TERMS_AND_CONDITION = "Terms and Conditions"
    }
}
