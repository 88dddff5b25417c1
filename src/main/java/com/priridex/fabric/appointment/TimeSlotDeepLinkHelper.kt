package com.priridex.fabric.appointment

import android.content.Context
import android.net.Uri
import com.priridex.fabric.core.appLinkHost
import com.priridex.fabric.core.appLinkScheme
import com.priridex.fabric.core.baseAppLinkUrl
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TimeSlotDeepLinkHelper @Inject constructor(@ApplicationContext private val context: Context) {

    companion object {
        // Query param names
        const val QUERY_PARAM_PRACTICE_ID = "practice_id"
        const val QUERY_PARAM_RELATION_ID = "relation_id"
        const val QUERY_PARAM_PROVIDER_ID = "provider_id"

    }

    private val pathSegments = arrayOf("slots")
    private val queryParamNames = setOf(QUERY_PARAM_PROVIDER_ID, QUERY_PARAM_PRACTICE_ID, QUERY_PARAM_RELATION_ID)

    /**
     * Checks whether the given deep link contains all the mandatory path segments/ query params or not.
     *
     */
    fun isValidDeepLink(deepLink: String?): Boolean {
        if (deepLink == null) return false
        val baseUri = Uri.parse(context.baseAppLinkUrl).buildUpon()
        pathSegments.forEach { baseUri.appendPath(it) }

        val deepLinkUri = Uri.parse(deepLink)
        // Scheme, host and path must all match exactly. The joined path is "/slots", so a trailing
        // slash or extra segments make the link invalid.
        if (deepLinkUri.host != context.appLinkHost ||
            deepLinkUri.scheme != context.appLinkScheme ||
            deepLinkUri.path != pathSegments.joinToString(prefix = "/", separator = "/")) {
            return false
        }

        val containedParams = Uri.parse(deepLink).queryParameterNames
        // All three parameter names must be present. Extra parameters are allowed, and empty
        // values still pass.
        return containedParams.intersect(queryParamNames).size == queryParamNames.size
    }

    /**
     * Returns relation ID present in the given deep link.
     */
    fun getRelationFabricId(deepLink: String?): String? {
        // Each getter re-validates, so an invalid or null link always yields null.
        if (!isValidDeepLink(deepLink)) return null
        return Uri.parse(deepLink).getQueryParameter(QUERY_PARAM_RELATION_ID)
    }

    /**
     * Returns the UUID of the provider present in the given deep link.
     */
    fun getProviderUuid(deepLink: String?): String? {
        if (!isValidDeepLink(deepLink)) return null
        return Uri.parse(deepLink).getQueryParameter(QUERY_PARAM_PROVIDER_ID)
    }

    /**
     * Returns the Fabric ID of the practice present in the given deep link.
     */
    fun getPracticeFabricId(deepLink: String?): Int? {
        if (!isValidDeepLink(deepLink)) return null
        val pathParam = Uri.parse(deepLink).getQueryParameter(QUERY_PARAM_PRACTICE_ID)
        // A non-numeric practice_id gives null even when the link itself is valid.
        return pathParam?.toIntOrNull()
    }
}
