/*
 * Builds a GlideUrl that carries request headers for an order image; each call creates a new
 * PreferenceUtils and GlideUtils from the given context rather than reusing one.
 */
package com.priridex.fabric.module.order.utils

import android.content.Context
import com.bumptech.glide.load.model.GlideUrl
import com.priridex.fabric.controller.utils.GlideUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import kotlin.jvm.JvmStatic

object OrderUtils {

    @JvmStatic
    fun getOrderGlideUrl(context: Context, requestUrl: String): GlideUrl? {
        val preferenceUtils = PreferenceUtils(context)
        return GlideUtils(preferenceUtils)
            .getGlideUrlWithHeaders(requestUrl)
    }
}
