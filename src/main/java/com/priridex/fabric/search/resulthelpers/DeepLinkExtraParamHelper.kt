/*
 * Parses a JSON list of key/value extras out of a deep link with Gson and keeps a map of extras
 * that callers fill afterwards. Parsing does not fill the map, so the result must be passed to
 * setExtraParams.
 */
package com.priridex.fabric.search.resulthelpers

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.search.deeplink.DeeplinkResolver
import java.lang.reflect.Type
import javax.inject.Inject

class DeepLinkExtraParamHelper @Inject constructor() {

    private val gson: Gson by lazy { Gson() }

    /**
     * The TypeToken keeps the ArrayList element type that generic erasure would lose, so Gson
     * builds DeepLinkExtraParams items.
     */
    private val paramsListType: Type by lazy {
        object : TypeToken<ArrayList<DeepLinkExtraParams>>() {}.type
    }

    val extraParamsAsMap = mutableMapOf<String, String>()

    fun getExtraParamsFromDeepLink(
        deepLink: String?,
        deepLinkResolver: DeeplinkResolver
    ): ArrayList<DeepLinkExtraParams>? {
        if (deepLink == null) {
            return null
        }

        var extraParams: ArrayList<DeepLinkExtraParams>? = null
        if (deepLinkResolver.hasExtra(deepLink)) {
            val extraParamValue = deepLinkResolver.getExtraParamValue(deepLink)
            if (!extraParamValue.isNullOrBlank()) {
                try {
                    extraParams = gson.fromJson(extraParamValue, paramsListType)
                } catch (ex: JsonSyntaxException) {
                    // Malformed JSON is logged, not thrown, and null is returned, the same as for
                    // a null link, a link without the extra, or a blank value.
                    val exception = IllegalArgumentException("Invalid extra param value: $extraParamValue")
                    LogUtils.logException(exception)
                }
            }
        }
        return extraParams
    }

    fun setExtraParams(params: List<DeepLinkExtraParams>) {
        // For duplicate keys the later entry wins, and the map is never cleared.
        params.forEach { extraParamsAsMap[it.key] = it.value }
    }
}
