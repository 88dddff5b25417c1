/*
 * Logs a "Back button clicked" feedback-page interaction, then finishes the fragment's host
 * activity.
 */
package com.priridex.fabric.module.order.feedbackV2

class BackButtonCallback(
    private val fragment: FeedbackFragment
) : () -> Unit {
    override fun invoke() {
        OrderFeedbackEventHelper.sendFeedbackPageInteractedEvent(
            "Back button clicked"
        )
        fragment.requireActivity().finish()
    }
}
