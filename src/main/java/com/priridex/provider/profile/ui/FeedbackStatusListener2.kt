/*
 * When a token status is reported, asks the V2 profile view model to check feedback status for the
 * stored provider id, whatever the validity.
 */
package com.priridex.provider.profile.ui

import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator

class FeedbackStatusListener2(
        private val activity: ProviderProfileActivityV2,
        private val providerId: String) : IFabricTokenValidator.StatusListener {
    override fun onStatus(isValid: Boolean) {
        activity.providerProfileViewModel.checkFeedbackStatus(providerId)
    }
}
