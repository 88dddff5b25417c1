/*
 * Matches install attribution data against media-source and campaign regex rules, loaded from a
 * bundled JSON asset, to find a deep link and to decide whether an install counts as paid. Both
 * paths build the same "__Media_Source=…,__Campaign=…" string and test it against the lazily
 * parsed rule list. Because the class is a singleton, that list is shared by all callers.
 */
package com.priridex.fabric.controller.utils

import android.os.Bundle
import com.priridex.fabric.core.marketing.data.model.AttributionMapping
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.ResourcesUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConversionUtils @Inject constructor(
    private val resourcesUtils: ResourcesUtils
) {

    fun getDeepLinkForAttributions(mediaSource: String, campaign: String) =
        getDeepLinkForAttributions(getFormattedAttributionString(mediaSource, campaign))

    fun getFormattedAttributionString(mediaSource: String, campaign: String): String {
        return "__Media_Source=$mediaSource,__Campaign=$campaign"
    }

    /**
     * Missing keys become empty strings, so {"campaign":"y"} yields
     * "__Media_Source=,__Campaign=y". An absent is_paid_install prints as "null" and reads as
     * false, which leaves the rule match to decide.
     */
    fun isPaidInstall(map: Map<String, Any>): Boolean {
        val attribution =
            getFormattedAttributionString(
                (map["media_source"] ?: "").toString(),
                (map["campaign"] ?: "").toString()
            )
        return map["is_paid_install"].toString().toBoolean() ||
                (getDeepLinkForAttributions(attribution) != null)
    }

    /**
     * Every value is stored as its toString() text, so numbers and booleans arrive as strings.
     */
    fun mapToBundle(map: Map<String, Any>): Bundle {
        val bundle = Bundle()
        map.entries.forEach { entry ->
            bundle.putString(entry.key, entry.value.toString())

        }
        return bundle
    }

    fun getDeepLinkForAttributions(
        formattedAttribution: String
    ): String? {
        // Rules are tried in JSON order, and the first whose regex fully matches (ignoring case)
        // wins. A rule with an invalid pattern is skipped.
        return deepLinkAttributions.firstOrNull {
            it.regex.toRegexOrNull(RegexOption.IGNORE_CASE)?.matches(formattedAttribution)
                ?: false
        }?.deeplink
    }

    /**
     * Parsed once on first access. A read or parse failure is logged and leaves an empty list, so
     * every lookup then returns null.
     */
    val deepLinkAttributions: List<AttributionMapping> by lazy {
        val json: String = resourcesUtils.getStringAsset("json/attributions.json")
        var attributions: List<AttributionMapping>? = null
        try {
            val type = Types.newParameterizedType(List::class.java, AttributionMapping::class.java)
            val adapter: JsonAdapter<List<AttributionMapping>> = Moshi
                .Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(type)
            attributions = try {
                adapter.fromJson(json)
            } catch (e: Exception) {
                LogUtils.logException(e)
                null
            }
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
        attributions ?: emptyList()
    }

}
