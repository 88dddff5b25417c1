package com.priridex.provider.profile.viewmodel

import com.priridex.fabric.core.utils.Output
import com.priridex.fabric.core.utils.map
import com.priridex.profile.feedback.data.model.ProfileFeedback
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld

/**
 * Mapper to skip the intermediate data class [ProviderProfileResponseOld] and expose only the [ProfileFeedback]
 */
object ProviderContextualFeedbackMapper
    : (Output<ProviderProfileResponseOld>) -> Output<ProfileFeedback?> {
    override fun invoke(
        output: Output<ProviderProfileResponseOld>
    ): Output<ProfileFeedback?> {
        // Only data.contextualFeedback is kept; the rest of the response is not carried into the
        // result.
        return output.map {
            it.data.contextualFeedback
        }
    }
}
