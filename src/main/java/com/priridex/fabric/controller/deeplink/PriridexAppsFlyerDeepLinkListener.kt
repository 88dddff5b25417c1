/*
 * Receives AppsFlyer deep-link results and routes the resolved link based on login state. For a
 * logged-in user the link is emitted on the shared Deeplink channel from a GlobalScope coroutine,
 * so this callback returns without waiting for delivery. For a logged-out user the link is stored
 * in DeepLinkRegistry instead. NOT_FOUND and error results are only logged.
 */
package com.priridex.fabric.controller.deeplink

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LogUtils

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class PriridexAppsFlyerDeepLinkListener @Inject constructor(
    private val accountsRepository: AccountsRepository,
    private val deepLinkRegistry: DeepLinkRegistry
) : DeepLinkListener {

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                LogUtils.logd(TAG, "Deep link found")

                // Fall back to the legacy "af_dp" parameter when no deep link value is set
                val deepLink = deepLinkResult.deepLink.deepLinkValue
                    ?: deepLinkResult.deepLink.getStringValue(AF_DP_KEY)

                // Only one path is taken: the link is either emitted now or parked in the
                // registry, never both.
                if (accountsRepository.isUserLoggedIn()) {
                    GlobalScope.launch {
                        Deeplink.getDeeplinkChannel().emit(deepLink)
                    }
                } else {
                    // deepLink is handed over as is, so it is null here if neither the deep link
                    // value nor af_dp was set.
                    deepLinkRegistry.setDeepLink(deepLink)
                }
            }

            DeepLinkResult.Status.NOT_FOUND -> {
                LogUtils.logd(TAG, "Deep link not found")
            }

            else -> {
                // Any status other than FOUND or NOT_FOUND ends up here, and its error is read and
                // logged.
                val error: DeepLinkResult.Error = deepLinkResult.error
                LogUtils.logd(TAG, "There was an error getting Deep Link data: $error")
            }
        }
    }

    companion object {
        private const val TAG = "AppsFlyerDeepLinkListen"
        private const val AF_DP_KEY = "af_dp"
    }
}
