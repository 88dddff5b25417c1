/*
 * Maps a feedback Output onto the activity: a failure shows a generic error snackbar with no
 * action label, and any output that is neither failure nor success is ignored.
 */
package com.priridex.provider.profile.ui

import com.priridex.fabric.core.utils.Output
import com.priridex.provider.profile.R

internal class FeedbackOutputObserver(private val activity: ProviderProfileActivityV2) :
    (Output<Int>) -> Unit {

    override fun invoke(output: Output<Int>) {
        when (output) {
            is Output.Failure -> activity.showSnackbar(
                activity.getString(R.string.something_went_wrong),
                true,
                null,
                0
            ) {}
            is Output.Success -> {
                // A null track id starts the feedback flow directly; a non-null id, such as 42,
                // first goes through the confirmation dialog.
                when (val trackId = output.value) {
                    null -> activity.startFeedbackFlow2(null)
                    else -> activity.showConfirmationDialogForFeedback(trackId)
                }
            }
            else -> Unit
        }
    }
}
