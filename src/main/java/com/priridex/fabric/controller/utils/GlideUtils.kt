/*
 * Wraps an image URL in a Glide URL that carries the stored profile token as an X-PROFILE-TOKEN
 * header. The token is read on each call, and a null URL gives null with no lookup.
 */
package com.priridex.fabric.controller.utils

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.priridex.fabric.core.utils.PreferenceUtils
import javax.inject.Inject

class GlideUtils @Inject constructor(
    val preferenceUtils: PreferenceUtils
) {

    fun getGlideUrlWithHeaders(url: String?): GlideUrl? {
        url ?: return null
        return GlideUrl(
            url, LazyHeaders.Builder().addHeader(
                "X-PROFILE-TOKEN",
                preferenceUtils.getStringPreference("profile_token")
            ).build()
        )
    }

}
