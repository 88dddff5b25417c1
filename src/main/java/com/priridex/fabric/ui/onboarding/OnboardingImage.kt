/*
 * Describes where an onboarding image comes from: a raw animation resource, a drawable resource or
 * a URL string. It is sealed and Parcelable, so it can travel inside a Bundle.
 */
package com.priridex.fabric.ui.onboarding

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import kotlinx.parcelize.Parcelize

sealed class OnboardingImage : Parcelable {
    @Parcelize
    data class Animation(@RawRes val rawResource: Int) : OnboardingImage()
    @Parcelize
    data class ImageDrawable(@DrawableRes val drawable: Int) : OnboardingImage()
    @Parcelize
    data class ImageUrl(val imageUrl: String) : OnboardingImage()
}
