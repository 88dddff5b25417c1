/*
 * Token validation callback that ignores the isValid result, shows the progress overlay, and asks
 * the view model to check the status of this feedback id.
 */
package com.priridex.provider.profile.ui

import android.view.View
import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator

class FeedbackStatusListener(private val activity: ProviderProfileActivityV1, private val feedbackId: String) : IFabricTokenValidator.StatusListener {
    override fun onStatus(isValid: Boolean) {
        activity.binding.layoutProgressBar.root.visibility = View.VISIBLE
        activity.providerProfileViewModel.checkFeedbackStatus(feedbackId)

    }
}
