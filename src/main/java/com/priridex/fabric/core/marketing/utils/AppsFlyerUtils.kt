package com.priridex.fabric.core.marketing.utils

import android.app.Application
import android.content.Context
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener

/**
 * Starts the AppsFlyer SDK with the app's conversion and deep-link listeners and logs in-app
 * events to it.
 */
object AppsFlyerUtils {

    const val PROP_CONTENT_ID = AFInAppEventParameterName.CONTENT_ID
    const val CUSTOM_CITY = AFInAppEventParameterName.CITY
    const val EVENT_NAME_PRIRIDEX_PROFILE_CONTINUE_CART_CLICK = "Priridex_Profile_Continue_Cart_Click"

    /**
     * No AppsFlyer dev key is part of this source, so the SDK starts without one and sends
     * nothing until a key is set.
     */
    private const val DEV_KEY = ""

    @JvmStatic
    fun init(
        application: Application,
        conversionListener: AppsFlyerConversionListener?,
        deepLinkListener: DeepLinkListener?
    ) {
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.init(DEV_KEY, conversionListener, application)
        deepLinkListener?.let { appsFlyer.subscribeForDeepLink(it) }
        appsFlyer.start(application)
    }

    @JvmStatic
    @JvmOverloads
    fun trackEvent(context: Context?, eventName: String, eventValues: Map<String, Any?>? = null) {
        if (context == null) return
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues)
    }
}
