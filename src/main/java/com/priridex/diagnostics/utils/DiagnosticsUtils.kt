/*
 * Builds diagnostics web addresses and launch intents. buildDxUrlWithPaths makes a site address
 * from path segments plus location and coupon parameters read from preferences. dxOrderUrl and
 * dxSearchUrl are two fixed uses of it, rebuilt on every read. buildDxAppUrl adds app parameters
 * and keeps marketing attributes in step with MarketingRepository. getDxIntent turns a
 * notification payload into an intent, and shouldShowDx reads a remote config flag.
 */
package com.priridex.diagnostics.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.URLUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.diagnostics.DiagnosticsWebViewActivity
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.marketing.data.model.MarketingAttributes
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.Slugify
import com.priridex.fabric.core.utils.StringUtils
import javax.inject.Inject

class DiagnosticsUtils @Inject constructor(
    private val mPreferenceUtils: PreferenceUtils,
    private val markertingRepository: MarketingRepository,
    private val internalLinkManager: InternalLinkManager,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) {

    val dxOrderUrl: String?
        get() = buildDxUrlWithPaths("labs", "orders")

    val dxSearchUrl: String?
        get() = buildDxUrlWithPaths("tests")

    /**
     * The deeplink extra picks a target through InternalLinkManager, and the web view activity is
     * used when nothing matches. landing_url and back_url pass only as valid URLs, and cid is
     * stored as campaignId.
     */
    fun getDxIntent(context: Context, payloadIntent: Intent): Intent {
        val bundle = Bundle()
        val paramUrl = payloadIntent.getStringExtra("deeplink")
        var landingUrl = payloadIntent.getStringExtra("landing_url")
        var intent = internalLinkManager.getIntentByUrl(paramUrl)

        if (intent == null) {
            intent = Intent(context, DiagnosticsWebViewActivity::class.java)
        }

        // A null or invalid landing URL is blanked, so the check below leaves url out of the
        // bundle.
        if (!URLUtil.isValidUrl(landingUrl)) {
            landingUrl = ""
        }

        if (!TextUtils.isEmpty(landingUrl)) {
            bundle.putString("url", landingUrl)
        }

        val backUrl = payloadIntent.getStringExtra("back_url")
        if (URLUtil.isValidUrl(backUrl)) {
            bundle.putString("back_url", backUrl)
        }

        val cid = payloadIntent.getStringExtra("cid")
        if (!TextUtils.isEmpty(cid)) {
            bundle.putString("campaignId", cid)
        }

        // Raw payload extras are copied, but their url and back_url are dropped and the values
        // checked above are kept.
        val checked = Bundle(bundle)
        bundle.putAll(payloadIntent.extras)
        bundle.remove("url")
        bundle.remove("back_url")
        bundle.putAll(checked)
        intent!!.putExtras(bundle)
        intent.putExtra("is_from_notification", true)
        // The same bundle also travels whole under acknowledgment_bundle; is_from_notification is
        // set on the intent only, so it is not inside that bundle.
        intent.putExtra("acknowledgment_bundle", bundle)
        return intent
    }

    fun buildDxUrlWithPaths(vararg paths: String): String {
        val locality = LocationUtils.getSelectedLocation(mPreferenceUtils)
        val builder = Uri.parse("https://www.labs.example").buildUpon()

        for (path in paths) {
            builder.appendPath(path)
        }

        builder.appendQueryParameter(INIT_SOURCE, APP)

        val slugify = Slugify()
        builder.appendQueryParameter(CITY, slugify.slugify(locality.city))

        if (locality.type.equals("locality", ignoreCase = true)) {
            builder.appendQueryParameter(LOCALITY, slugify.slugify(locality.locality))
        } else if (locality.type.equals("geo location", ignoreCase = true)) {
            val latitude = mPreferenceUtils.getStringPreference("location_latitude")
            val longitude = mPreferenceUtils.getStringPreference("location_longitude")

            builder.appendQueryParameter(LAT, latitude)
            builder.appendQueryParameter(LNG, longitude)
        }

        val couponCode: String? = mPreferenceUtils.getStringPreference("dx_coupon_code")

        // The coupon is added only when a non-empty one is stored.
        if (!StringUtils.isEmptyString(couponCode)) {
            builder.appendQueryParameter("dx_coupon_code", couponCode)
        }

        return builder.build().toString()
    }

    /**
     * A null or empty base gives "" with no other work. initsource and param are added only when
     * missing or empty, so values already in the URL are kept. With cacheburst a ts parameter
     * holding the current milliseconds is always appended, so each call yields a different
     * address.
     */
    fun buildDxAppUrl(baseUrl: String?, cacheburst: Boolean = false): String {
        if (TextUtils.isEmpty(baseUrl)) {
            return ""
        }
        var uri = Uri.parse(baseUrl)

        if (TextUtils.isEmpty(uri.getQueryParameter(INIT_SOURCE))) {
            uri = uri.buildUpon()
                .appendQueryParameter(INIT_SOURCE, APP)
                .build()
        }

        if (cacheburst) {
            val timestamp = System.currentTimeMillis().toString()

            uri = uri.buildUpon()
                .appendQueryParameter("ts", timestamp)
                .build()
        }

        if (TextUtils.isEmpty(uri.getQueryParameter("param"))) {
            uri = uri.buildUpon()
                .appendQueryParameter("param", "mobile")
                .build()
        }

        // Runs after the parameters above are added. If the URL carries marketing attributes, they
        // are saved to the repository and the URL is left as is. Otherwise any saved attributes
        // are appended to it.
        if (MarketingAttributes.hasMarketingAttributes(uri)) {
            markertingRepository.setTransactionAttributes(uri)
        } else {
            val transactionAttributes = markertingRepository.getTransactionAttributes()
            if (transactionAttributes != null) {
                uri = MarketingAttributes.appendUrlParams(uri, transactionAttributes)
            }
        }

        return uri.toString()
    }

    /**
     * Returns the remote config boolean for is_dx_enabled, which is false when the key has no
     * value.
     */
    fun shouldShowDx(): Boolean {
        return firebaseRemoteConfig.getBoolean(DX_FIREBASE_FLAG)
    }

    companion object {
        const val DX_FIREBASE_FLAG = "is_dx_enabled"
        const val INIT_SOURCE = "initsource"
        const val APP = "app"
        const val LAT = "lat"
        const val LNG = "lng"
        const val CITY = "city"
        const val LOCALITY = "locality"
        const val ORDER_DEEP_LINK_PATH = "/diagnostic/orders"
    }

}
