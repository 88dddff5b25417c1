/*
 * Starts the Facebook SDK against the injected Application, turns on app event logging, and passes
 * any deferred app link to the caller's handler.
 */
package com.priridex.fabric.core.facebook

import android.app.Application
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.applinks.AppLinkData
import javax.inject.Inject

class FacebookHelper @Inject constructor(private val application: Application) {
    fun initFacebookSdk(onDeferredAppLinkDataFetched: AppLinkData.CompletionHandler) {
        // Initialisation comes first because the logging and app link calls after it depend on the
        // SDK.
        FacebookSdk.sdkInitialize(application)
        AppEventsLogger.activateApp(application)
        AppLinkData.fetchDeferredAppLinkData(application, onDeferredAppLinkDataFetched)
    }
}
