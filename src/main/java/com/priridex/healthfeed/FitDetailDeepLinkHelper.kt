/*
 * Recognises app deep links that open the health feed detail screen and reads the article id from
 * them. getArticleId runs the isValidDeepLink check first, so an id comes back only for a link
 * with the app's scheme and host, the exact path /healthfeed/detail, and an article_id or postId
 * query parameter.
 */
package com.priridex.healthfeed

import androidx.core.net.toUri
import com.priridex.fabric.core.appLinkHost
import com.priridex.fabric.core.appLinkScheme
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FitDetailDeepLinkHelper @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val pathSegments = arrayOf("healthfeed", "detail")

    fun getContext() = context

    fun getArticleId(deepLink: String?): String? {
        if (!isValidDeepLink(deepLink)) return null

        val uri = deepLink!!.toUri()
        // article_id wins when both names are present; postId is read only when article_id is
        // absent.
        return uri.getQueryParameter("article_id")
            ?: uri.getQueryParameter("postId")
    }

    fun isValidDeepLink(deepLink: String?): Boolean {
        if (deepLink == null) return false

        val urlWithoutScheme = deepLink.toUri()

        // The path must match "/healthfeed/detail" exactly, so a trailing slash or an extra
        // segment fails the check.
        return urlWithoutScheme.scheme == context.appLinkScheme &&
            urlWithoutScheme.host == context.appLinkHost &&
            urlWithoutScheme.path == pathSegments.joinToString(prefix = "/", separator = "/") &&
            deepLink.toUri().queryParameterNames.any {
                it == "article_id" ||
                    it == "postId"
            }
    }

    companion object
}
