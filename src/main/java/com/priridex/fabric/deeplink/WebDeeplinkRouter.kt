/*
 * Turns a web URL into an in-app deeplink string, or null. handleDeeplink tests the URL against
 * the shared patterns in a fixed order, and only the first one that matches is handled. Each
 * branch starts a Uri.Builder from the app link scheme and host read from the context, then sets
 * the path for that section. buildDeeplink then copies the original query parameters onto the
 * builder and returns the string. The diagnostics and order branches first ask their injected
 * utils whether the feature is shown; if it is not, the result is the bare scheme and host plus
 * the copied query.
 */
package com.priridex.fabric.deeplink

import android.content.Context
import android.net.Uri
import android.util.Log
import com.priridex.diagnostics.utils.DiagnosticsUtils
import com.priridex.fabric.core.appLinkHost
import com.priridex.fabric.core.appLinkScheme
import com.priridex.fabric.core.deeplink.IWebDeeplinkRouter
import com.priridex.fabric.deeplink.WebDeeplinkHandler.Companion.abdm
import com.priridex.fabric.deeplink.WebDeeplinkHandler.Companion.appointment
import com.priridex.fabric.deeplink.WebDeeplinkHandler.Companion.consult
import com.priridex.fabric.deeplink.WebDeeplinkHandler.Companion.diagnostics
import com.priridex.fabric.deeplink.WebDeeplinkHandler.Companion.healthFeed
import com.priridex.fabric.deeplink.WebDeeplinkHandler.Companion.identifier
import com.priridex.fabric.deeplink.WebDeeplinkHandler.Companion.isURLMatchingPattern
import com.priridex.fabric.deeplink.WebDeeplinkHandler.Companion.order
import com.priridex.fabric.deeplink.WebDeeplinkHandler.Companion.plus
import com.priridex.fabric.deeplink.WebDeeplinkHandler.Companion.priridexWebProperties
import com.priridex.fabric.deeplink.WebDeeplinkHandler.Companion.slug
import com.priridex.fabric.deeplink.WebDeeplinkHandler.Companion.support
import com.priridex.fabric.module.order.misc.OrderUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class WebDeeplinkRouter @Inject constructor(
    @ApplicationContext val context: Context,
    private val diagnosticsUtils: DiagnosticsUtils,
    private val orderUtils: OrderUtils
) : IWebDeeplinkRouter {

    /**
     * Lets a Regex be used with `in`. The branches below call contains directly, which searches
     * anywhere in the path rather than needing a full match.
     */
    operator fun Regex.contains(text: CharSequence): Boolean = this.containsMatchIn(text)

    override fun handleDeeplink(url: String): String? {
        when {
            isURLMatchingPattern(url, consult) -> {
                val uri = Uri.parse(url)
                // A null path becomes an empty string, so none of the equality checks match and
                // the link stays at consult.
                val path = uri.path ?: ""
                val deeplinkUri: Uri.Builder =
                    Uri.Builder().scheme(context.appLinkScheme)
                        .authority(
                            context.appLinkHost
                        ).appendPath("consult")

                when {
                    path == "/consult" -> {
                        //NA
                    }
                    path == "/consult/direct" -> {
                        //NA
                    }
                    path == "/consult/my_queries" -> {
                        // path() replaces the whole path, so the consult segment appended above is
                        // dropped and the result is profile/chats.
                        deeplinkUri.path("profile/chats")
                    }
                    path == "/consult/new_question" -> {
                        deeplinkUri.appendPath("new_question")
                    }
                    path == "/consult/direct/new_consultation" -> {
                        deeplinkUri.appendPath("new_consultation")
                        // The id is copied as problem_area_id, and buildDeeplink also copies it as
                        // id. For ?id=7 the result is
                        // consult/new_consultation?problem_area_id=7&id=7.
                        if (!uri.getQueryParameter("id").isNullOrBlank()) {
                            deeplinkUri.appendQueryParameter(
                                "problem_area_id",
                                uri.getQueryParameter("id")
                            )
                        }
                    }
                    // This exact check runs before the slug branch, so a bare chat path with no
                    // trailing id is handled here.
                    path == "/consult/direct/chat" -> {
                        val id = uri.getQueryParameter("id")
                        if (!id.isNullOrBlank()) {
                            deeplinkUri.appendPath("chats")
                            deeplinkUri.appendQueryParameter("chat_id", id)
                        } else {
                            deeplinkUri.appendPath("recent_chats")
                        }
                    }
                    Regex("/consult/direct/chat/$slug").contains(path) -> {
                        // For /consult/direct/chat/42 the last segment is 42, giving
                        // consult/chats?chat_id=42. With a trailing slash the last segment is
                        // empty, so the link falls back to recent_chats.
                        val id = path.split("/").last()
                        if (!id.isNullOrBlank()) {
                            deeplinkUri.appendPath("chats")
                            deeplinkUri.appendQueryParameter("chat_id", id)
                        } else {
                            deeplinkUri.appendPath("recent_chats")
                        }
                    }
                    // Splitting /consult/fever/q gives "", consult, fever and q, so index 2 is the
                    // slug fever. Because slug excludes slashes, deeper chat paths do not reach
                    // this branch.
                    Regex("/consult/$slug/q").contains(path) -> {
                        deeplinkUri.appendPath("questions")
                            .appendQueryParameter(
                                "slug",
                                path.split("/")[2]
                            )
                    }
                }
                return buildDeeplink(uri, deeplinkUri)
            }
            isURLMatchingPattern(url, diagnostics) -> {
                val uri = Uri.parse(url)
                val path = uri.path
                val deeplinkUri: Uri.Builder =
                    Uri.Builder().scheme(context.appLinkScheme)
                        .authority(
                            context.appLinkHost
                        )
                // With diagnostics hidden, the result carries only the scheme, host and copied
                // query.
                return if (!diagnosticsUtils.shouldShowDx()) {
                    buildDeeplink(uri, deeplinkUri)
                } else {
                    // Only the exact path /labs/chat opens chat. With a trailing slash, or any
                    // other tests, labs or packages path, the full web URL is passed on as url.
                    if (path == "/labs/chat") {
                        deeplinkUri.appendPath("freshchat")
                        deeplinkUri.appendQueryParameter("tags", "Diagnostics")
                    } else {
                        deeplinkUri.appendPath("diagnostic")
                        // uri.toString() keeps the original query, and buildDeeplink appends those
                        // parameters again at the top level.
                        deeplinkUri.appendQueryParameter("url", uri.toString())
                    }

                    return buildDeeplink(uri, deeplinkUri)
                }
            }
            isURLMatchingPattern(url, order) -> {
                val uri = Uri.parse(url)
                val path = uri.path ?: ""
                val deeplinkUri =
                    Uri.Builder().scheme(context.appLinkScheme)
                        .authority(
                            context.appLinkHost
                        )
                return if (!orderUtils.shouldShowRx()) {
                    buildDeeplink(uri, deeplinkUri)
                } else {
                    // order is appended only when the feature is shown, so the hidden case returns
                    // the bare scheme and host.
                    deeplinkUri.appendPath("order")
                    when {
                        path == "/order" -> {
                            //NA
                        }
                        path == "/order/cart" -> {
                            deeplinkUri.appendPath("cart")
                        }
                        path == "/order/chat" -> {
                            // This replaces the order segment appended above, giving freshchat
                            // with fixed tags.
                            deeplinkUri.path("freshchat")
                            deeplinkUri.appendQueryParameter(
                                "tags",
                                "Rx_order,Order_queries,order"
                            )
                        }
                        Regex("/order/track/$slug").contains(path) -> {
                            deeplinkUri.appendPath("track")
                            // For /order/track/abc-1, extra_order_uuid is abc-1. A trailing slash
                            // leaves an empty value.
                            deeplinkUri.appendQueryParameter("extra_order_uuid", path.split("/").last())
                        }
                    }
                    buildDeeplink(uri, deeplinkUri)
                }
            }
            isURLMatchingPattern(url, plus) -> {
                val uri = Uri.parse(url)
                val path = uri.path ?: ""
                val deeplinkUri =
                    Uri.Builder().scheme(context.appLinkScheme)
                        .authority(
                            context.appLinkHost
                        ).appendPath("plus")
                // Only chat changes the link. Every other plus path, and any path with no branch,
                // stays at plus.
                when {
                    path == "/plus" -> {
                        //NA
                    }
                    path == "/plus/chat" -> {
                        deeplinkUri.path("freshchat")
                        deeplinkUri.appendQueryParameter("tags", "plus")
                    }
                    path == "/plus/confirm" -> {
                        //NA
                    }
                    path == "/plus/buy" -> {
                        //NA
                    }
                    path == "/plus/cashback" -> {
                        //NA
                    }
                    Regex("/plus/plan-details/*").contains(path) -> {
                        //NA
                    }
                    Regex("/plus/cards/*").contains(path) -> {
                        //NA
                    }
                }
                return buildDeeplink(uri, deeplinkUri)
            }
            isURLMatchingPattern(url, healthFeed) -> {
                val uri = Uri.parse(url)
                val path = uri.path ?: ""
                val deeplinkUri =
                    Uri.Builder().scheme(context.appLinkScheme)
                        .authority(
                            context.appLinkHost
                        )
                // For /healthfeed/tips/post, index 2 of the split is tips, giving
                // healthfeed/detail?postId=tips. Any other matched path, including the bare feed,
                // maps to healthfeed.
                when {
                    Regex("/healthfeed/$slug/post").contains(path) -> {
                        deeplinkUri.appendPath("healthfeed")
                        deeplinkUri.appendPath("detail")
                        deeplinkUri.appendQueryParameter("postId", path.split("/")[2])
                    }
                    else -> deeplinkUri.path("healthfeed")
                }
                return buildDeeplink(uri, deeplinkUri)
            }
            isURLMatchingPattern(url, appointment) -> {
                val uri = Uri.parse(url)
                val path = uri.path ?: ""
                val deeplinkUri =
                    Uri.Builder().scheme(context.appLinkScheme)
                        .authority(
                            context.appLinkHost
                        )
                // For /appointment/status/123, the split is "", appointment, status and 123, so
                // index 3 gives appointment_id=123. The appointments list path falls to the else
                // branch and maps to appointments.
                when {
                    Regex("/appointment/status/$identifier").contains(path) -> {
                        deeplinkUri.appendPath("appointment")
                        deeplinkUri.appendQueryParameter("appointment_id", path.split("/")[3])
                    }
                    else -> deeplinkUri.path("appointments")
                }
                return buildDeeplink(uri, deeplinkUri)
            }
            isURLMatchingPattern(url, priridexWebProperties) -> {
                val uri = Uri.parse(url)
                val deeplinkUri =
                    Uri.Builder().scheme(context.appLinkScheme)
                        .authority(
                            context.appLinkHost
                        )
                // These sections reuse the diagnostic screen and hand over the full web URL, query
                // included.
                deeplinkUri.appendPath("diagnostic")
                deeplinkUri.appendQueryParameter("url", uri.toString())
                return buildDeeplink(uri, deeplinkUri)
            }
            isURLMatchingPattern(url, support) -> {
                val uri = Uri.parse(url)
                val deeplinkUri =
                    Uri.Builder().scheme(context.appLinkScheme)
                        .authority(
                            context.appLinkHost
                        )
                deeplinkUri.appendPath("support")
                // The full web URL, query included, is passed to the support screen as url.
                deeplinkUri.appendQueryParameter("url", uri.toString())
                return buildDeeplink(uri, deeplinkUri)
            }
            isURLMatchingPattern(url, abdm) -> {
                val uri = Uri.parse(url)
                val deeplinkUri =
                    Uri.Builder().scheme(context.appLinkScheme)
                        .authority(
                            context.appLinkHost
                        )
                deeplinkUri.appendPath("abdm/abha")
                return buildDeeplink(uri, deeplinkUri)
            }
        }
        // Reached only when no pattern matched, so the caller can treat the URL as not handled in
        // the app.
        return null
    }

    companion object {
        private fun buildDeeplink(uri: Uri, deeplinkUri: Uri.Builder): String {
            // queryParameterNames holds each name once, and getQueryParameter returns that name's
            // first value, so ?a=1&a=2 is copied as a=1 only.
            uri.queryParameterNames.forEach { deeplinkUri.appendQueryParameter(it, uri.getQueryParameter(it)) }
            Log.e("ConsultSlug", "ConsultSlug: ${deeplinkUri.build()}")
            return deeplinkUri.build().toString()
        }
    }
}
