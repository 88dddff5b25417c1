/*
 * When invoked, opens feedback on the activity with openInitially set to false.
 */
package com.priridex.provider.profile.ui

internal class FeedbackCloseAction(
    private val activity: ProviderProfileActivityV2
) : () -> Unit {
    override fun invoke() {
        activity.openFeedback(openInitially = false)
    }
}
