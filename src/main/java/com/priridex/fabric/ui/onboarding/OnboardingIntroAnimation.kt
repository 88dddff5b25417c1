/*
 * A Parcelable that pairs a raw animation resource with a delay to apply after it plays. The delay
 * defaults to zero.
 */
package com.priridex.fabric.ui.onboarding

import android.os.Parcelable
import androidx.annotation.RawRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingIntroAnimation(
    @RawRes val animationResource: Int,
    val delayAfterAnimation: Int = 0
) :
    Parcelable
