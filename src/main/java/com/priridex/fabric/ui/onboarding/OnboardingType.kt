/*
 * A parcelable sealed set of onboarding kinds; prescription upload is its only kind.
 */
package com.priridex.fabric.ui.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OnboardingType : Parcelable {
    @Parcelize
    object PrescriptionUpload : OnboardingType()
}
