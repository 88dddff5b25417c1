/*
 * Returns the optional feedback held in a doctor profile's data, for use as a mapping function.
 */
package com.priridex.provider.profile.viewmodel

import com.priridex.provider.profile.data.model.DoctorProfileModel
import feedback.ProviderFeedback

object ContextualFeedbackSelector : (DoctorProfileModel) -> ProviderFeedback? {
    override fun invoke(it: DoctorProfileModel): ProviderFeedback? {
        return it.data.feedback
    }
}
