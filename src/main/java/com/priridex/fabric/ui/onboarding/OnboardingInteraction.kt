/*
 * A callback contract with one method, called when an onboarding animation finishes.
 */
package com.priridex.fabric.ui.onboarding

interface OnboardingInteraction {
    fun onAnimationEnd()
}
