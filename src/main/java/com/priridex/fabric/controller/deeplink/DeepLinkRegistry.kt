package com.priridex.fabric.controller.deeplink

import android.app.Activity
import android.net.Uri
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.deeplink.DeepLinkHandler
import com.priridex.fabric.core.deeplink.IDeepLinkRegistry
import com.priridex.fabric.core.utils.PreferenceUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeepLinkRegistry @Inject constructor(
    private val preferenceUtils: PreferenceUtils,
    private val deepLinkAnalytics: DeepLinkAnalytics,
    deferredDeeplinkHelper: DeferredDeeplinkHelper,
    private val internalLinkManager: InternalLinkManager,
) : IDeepLinkRegistry {

    private val deepLinkHandlers = ArrayList<DeepLinkHandler>()

    companion object {
        /**
         * `deeplinkUri` is launcher deeplink or not?
         * @param deeplinkUri `Uri` to be checked.
         * @return `true` if it's a launcher deeplink, otherwise `false`.
         */
        @JvmStatic
        fun isLauncherDeeplink(deeplinkUri: Uri?) = when {
            // A link carrying af_dp counts as deferred and is never a launcher link, even if its
            // base matches.
            deeplinkUri?.queryParameterNames?.contains(DeferredDeeplinkHelper.DEFERRED_DEEPLINK_KEY) == true ->
                // If deeplinks params has "af_dp" then we need to consider them as deferred deeplink
                false
            else ->
                // even with no params, check if the uri matches to consumer launcher deeplinks
                deeplinkUri?.buildUpon()?.clearQuery()?.build()?.toString()?.let {
                    it == LAUNCHER_DEEP_LINK_1 || it == LAUNCHER_DEEP_LINK_2
                } == true
        }

        private const val LAUNCHER_DEEP_LINK_1 = "https://home.example/app-home"
        private const val LAUNCHER_DEEP_LINK_2 = "consumerapp://consumer/launcher"
        private const val PREF_DEEP_LINK = "pref_deep_link"
    }

    override fun clearDeepLink() {
        preferenceUtils.remove(PREF_DEEP_LINK)
    }

    override fun dispatchDeepLink(activity: Activity, deepLink: String?): Boolean {
        // A blank link returns false and leaves the stored preference untouched.
        if (deepLink.isNullOrBlank()) return false
        // The first registered handler that claims the link wins, so registration order decides
        // between overlapping handlers.
        val deepLinkHandler = deepLinkHandlers.firstOrNull { deepLinkHandler ->
            deepLinkHandler.isDeepLinkHandled(deepLink)
        }

        // This check runs before any handler or intent is used, so AppsFlyer links never reach
        // them and record no success or failure event.
        if (internalLinkManager.isAppsFlyerLink(deepLink)) {
            // if it's appsflyer deeplink then just clear it from shared preference and
            // let the home page handle it
            clearDeepLink()
            return false
        }

        // The stored link is cleared whatever the outcome, including failure, so a failing link is
        // not retried on the next dispatchIfRequired.
        return when {
            deepLinkHandler != null -> { // handled by a registered handler
                deepLinkHandler.handleDeepLink(activity, deepLink)
                deepLinkAnalytics.trackDeepLinkSuccessful(deepLink)
                true
            }
            else -> { // not handled by any handler, so resolve an intent from the url
                when (val navIntent = internalLinkManager.getIntentByUrl(deeplink = deepLink)) {
                    null -> {
                        deepLinkAnalytics.trackDeepLinkFailed(deepLink)
                        false
                    }
                    else -> {
                        activity.startActivity(navIntent)
                        deepLinkAnalytics.trackDeepLinkSuccessful(deepLink)
                        true
                    }
                }
            }
        }.apply {
            // clear deeplink after dispatching
            clearDeepLink()
        }
    }

    override fun dispatchIfRequired(activity: Activity): Boolean {
        val deeplink: String =
            preferenceUtils.getStringPreference(PREF_DEEP_LINK)
        // A stored link that is empty or only whitespace is never dispatched.
        return if (deeplink.isNotBlank()) {
            this.dispatchDeepLink(activity, getDeepLink())
        } else {
            false
        }
    }

    override fun getDeepLink(): String {
        return preferenceUtils.getStringPreference(PREF_DEEP_LINK)
    }

    override fun registerDeepLinkHandler(handler: DeepLinkHandler) {
        // A duplicate registration is ignored, so one handler cannot appear twice in the lookup.
        if (deepLinkHandlers.contains(handler)) {
            return
        }
        deepLinkHandlers.add(handler)
    }

    override fun setDeepLink(deepLink: String?) = setDeepLink(deepLink, false, "")

    override fun setDeepLink(deepLink: String?, isDeferred: Boolean) = setDeepLink(deepLink, isDeferred, "")

    override fun setDeepLink(
        deepLink: String?,
        isDeferred: Boolean,
        source: String
    ) {
        // A null or empty link is ignored. Any other value overwrites the previously stored link.
        if (deepLink.isNullOrEmpty()) return
        preferenceUtils.set(PREF_DEEP_LINK, deepLink)
        // log deeplink received
        deepLinkAnalytics.trackDeepLinkReceived(deepLink, isDeferred, source)
    }

    override fun unregisterDeepLinkHandler(handler: DeepLinkHandler) {
        if (deepLinkHandlers.contains(handler)) {
            deepLinkHandlers.remove(handler)
        }
    }

    fun getInternalLinkManager() : InternalLinkManager {
        return this.internalLinkManager
    }
}
