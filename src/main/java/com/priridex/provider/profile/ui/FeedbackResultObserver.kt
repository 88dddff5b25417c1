/*
 * Reacts to the feedback request: it shows an error message on failure, and on success either
 * confirms the returned number or opens the feedback flow.
 */
package com.priridex.provider.profile.ui

import android.view.View
import androidx.lifecycle.Observer
import com.priridex.fabric.core.utils.Output
import com.priridex.provider.profile.R

class FeedbackResultObserver(private val activity: ProviderProfileActivityV1) : Observer<Output<Int>> {

    override fun onChanged(output: Output<Int>) {
        // Hidden for every output before branching, so the spinner never stays up.
        activity.binding.layoutProgressBar.root.visibility = View.GONE

        if (output is Output.Failure) {
            val text = activity.getString(R.string.something_went_wrong)
            activity.showRelationSection(text, true)
        } else if (output is Output.Success) {
            // A non-null value goes to the confirmation dialog; a null value opens the feedback
            // flow with null.
            output.value?.let {
                activity.showConfirmationDialogForFeedback(it)
            } ?: activity.openFeedbackFlow(null)
        }
    }
}
