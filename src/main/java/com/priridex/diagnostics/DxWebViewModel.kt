package com.priridex.diagnostics

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.priridex.diagnostics.utils.DiagnosticsUtils
import com.priridex.diagnostics.utils.DiagnosticsUtils.Companion.CITY
import com.priridex.fabric.core.extensions.isPriridexWebUri
import com.priridex.fabric.entity.Localities
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import java.util.Locale
import javax.inject.Inject

class DxWebViewModel @Inject constructor(
        val preferenceUtils: PreferenceUtils,
        private val diagnosticsUtils: DiagnosticsUtils
) : ViewModel() {
    /**
     * Set by setDxWebViewUrl. Reading it earlier, for example through isPriridexWebUri, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webViewUrl: String

    /**
     * Appends the selected city, lowercased, only when the URL has no non-empty city parameter. A
     * city already in the URL is kept.
     */
    private fun addCityToTheUrl(dxUrl: String): String {
        var uri: Uri = Uri.parse(dxUrl)
        val cityParam = uri.getQueryParameter(CITY)
        if (cityParam.isNullOrEmpty()) {
            val locality: Localities.Locality = LocationUtils.getSelectedLocation(preferenceUtils)
            uri = uri.buildUpon()
                    .appendQueryParameter(CITY, locality.city.lowercase(Locale.getDefault()))
                    .build()
        }
        return uri.toString()
    }

    fun addExtrasToTheUrl(url: String, bundle: Bundle?): String {
        var returnUrl: String
        var uri: Uri = Uri.parse(url)
        // Checked once on the incoming URL. A city extra is skipped only if the URL itself already
        // had a city.
        val isDxUrlContainCity = uri.getQueryParameter(CITY).isNotNullAndEmpty()

        if (bundle != null) {
            val bundleKeys = bundle.keySet()
            for (s in bundleKeys) {
                // The "url" extra is never appended. A null extra value is written as the text
                // "null" by toString().
                if (s != "url" &&
                        !(isDxUrlContainCity && s == CITY)
                ) {
                    uri = uri.buildUpon().appendQueryParameter(
                            s,
                            bundle[s].toString()
                    ).build()
                }
            }
        }

        returnUrl = uri.toString()
        return returnUrl
    }

    fun getDxAppUrl(backUrl: String?): String? {
        return diagnosticsUtils.buildDxAppUrl(backUrl)
    }

    fun isPriridexWebUri(): Boolean {
        val appLinkUri: Uri = Uri.parse(webViewUrl)
        return appLinkUri.isPriridexWebUri()
    }

    fun setDxWebViewUrl(
            extraUrl: String?,
            isOrderDeepLinkPath: Boolean,
            isCacheBursting: Boolean = false
    ) {
        val fallbackPath: String? = if (isOrderDeepLinkPath) {
            diagnosticsUtils.dxOrderUrl
        } else {
            diagnosticsUtils.dxSearchUrl
        }

        // An empty extraUrl falls back to the orders or tests URL. An empty result stays empty
        // because buildDxAppUrl returns "" for empty input.
        webViewUrl = if (TextUtils.isEmpty(extraUrl)) {
            diagnosticsUtils.buildDxAppUrl(fallbackPath, isCacheBursting)
        } else {
            diagnosticsUtils.buildDxAppUrl(extraUrl, isCacheBursting)
        }
        // Runs last, so a city carried by extraUrl is kept instead of the selected one.
        webViewUrl = addCityToTheUrl(webViewUrl)
    }
}
