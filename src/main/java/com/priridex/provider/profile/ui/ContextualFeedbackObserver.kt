/*
 * Once feedback loads, picks empty or contextual feedback UI from the launch intent's count and
 * sends the viewed event.
 */
package com.priridex.provider.profile.ui

import androidx.lifecycle.Observer
import com.priridex.fabric.core.utils.Output
import com.priridex.profile.feedback.data.model.ProfileFeedback

class ContextualFeedbackObserver(private val activity: ProviderProfileActivityV1)
    : Observer<Output<ProfileFeedback?>> {
    override fun onChanged(output: Output<ProfileFeedback?>) {

        // Failures and other non-success outputs are ignored; the feedback value is not read.
        if (output is Output.Success) {
            // A missing extras bundle counts as no contextual feedback
            if ((activity.intent.extras?.getInt("bundle_contextual_feedback_count") ?: 0) == 0) {
                activity.handleEmptyContextualFeedback()
            } else {
                activity.setupContextFeedbackUi()
            }

            // Sent after either branch, once per successful emission.
            activity.sendViewedEvent()
        }
    }
}
