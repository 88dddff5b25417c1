/*
 * Handles a Facebook deferred app link. A target URI that isn't a launcher deep link is stored in
 * the deep link registry for later navigation. A launcher link is only reported to analytics as
 * received. Both paths record the login state and tag the source as Facebook.
 */
package com.priridex.fabric.utils

import android.net.Uri
import com.facebook.applinks.AppLinkData
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.controller.deeplink.DeepLinkAnalytics
import com.priridex.fabric.controller.deeplink.DeepLinkRegistry
import javax.inject.Inject

class NavigationHelper @Inject constructor(
        private val deepLinkRegistry: DeepLinkRegistry,
        private val accountsRepository: AccountsRepository,
        private val deepLinkAnalytics: DeepLinkAnalytics
) {
    private val source = "Facebook"

    fun handleFacebookDeferredDeeplink(appLinkData: AppLinkData?) {

        // Link data without a target URI is ignored, so nothing is stored or tracked.
        if (appLinkData != null && appLinkData.targetUri != null) {
            val uri: Uri = appLinkData.targetUri!!
            if (!DeepLinkRegistry.isLauncherDeeplink(uri)) {
                deepLinkRegistry.setDeepLink(uri.toString(), accountsRepository.isUserLoggedIn(), source)
            } else {
                deepLinkAnalytics.trackDeepLinkReceived(uri.toString(), accountsRepository.isUserLoggedIn(), source)
            }
        }
    }
}
