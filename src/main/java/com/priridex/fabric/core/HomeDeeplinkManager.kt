/*
 * Turns link strings into Android intents. getIntentExtras copies a link's query parameters into a
 * Bundle marked as coming from a deeplink. getIntentByScheme maps outside schemes (tel, geo, web,
 * whatsapp, https, http) to dialer, viewer or in-app web view intents. createIntent rewrites some
 * in-app links by A/B test state, then aims an ACTION_VIEW intent at this package, and for
 * unhandled /freshchat links falls back to the service desk or the support path. The Context
 * properties build the in-app link prefix from string resources, which callers compare links
 * against.
 */
@file:JvmName("HomeDeeplinkManager")

package com.priridex.fabric.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils

val Context.appLinkHost: String
    get() = getString(R.string.app_link_host)

val Context.appLinkScheme: String
    get() = getString(R.string.app_link_scheme)

val Context.baseAppLinkUrl: String
    get() = "$appLinkScheme://$appLinkHost"

/**
 * Each query name is stored once with getQueryParameter's first value, so a repeated name keeps
 * only its first value; non-hierarchical URIs such as "tel:123" make queryParameterNames throw
 * UnsupportedOperationException, which is logged and turns into a null result.
 */
internal fun getIntentExtras(url: String): Bundle? {
    try {
        val uri = url.toUri()
        val queries = uri.queryParameterNames

        val bundle = Bundle()
        for (query in queries) {
            bundle.putString(query, uri.getQueryParameter(query))
        }
        // Both flags are always true on success, so fromDeeplink reports true for any bundle built
        // here.
        bundle.putBoolean(InternalLinkManager.EXTRA_FROM_DEEPLINK, true)
        bundle.putBoolean(InternalLinkManager.IS_INTERNAL_DEEPLINK, true)
        return bundle
    } catch (exception: NullPointerException) {
        LogUtils.logException(exception)
    } catch (exception: UnsupportedOperationException) {
        LogUtils.logException(exception)
    }
    return null
}

/**
 * Prefixes are tested in order and the first match wins; "https:" comes before "http:", so secure
 * links open in WebViewActivity while plain http ones go to an outside viewer.
 */
fun getIntentByScheme(context: Context, uri: Uri): Intent? {
    val uriString = uri.toString()
    return when {
        uriString.startsWith("tel:") -> {
            Intent(Intent.ACTION_DIAL, uri)
        }

        uriString.startsWith("geo:") -> {
            Intent(Intent.ACTION_VIEW, uri)
        }

        uriString.startsWith("web:") -> {
            val url = uriString.replace("web://", "https://")
            Intent(Intent.ACTION_VIEW, url.toUri())
        }

        uriString.startsWith("whatsapp:") -> {
            Intent(Intent.ACTION_VIEW, uriString.toUri())
        }

        uriString.startsWith("https:") -> {
            com.priridex.fabric.core.WebViewActivity.getIntent(
                context,
                "",
                uri.toString()
            )
        }

        uriString.startsWith("http:") -> {
            Intent(Intent.ACTION_VIEW, uri)
        }

        else -> {
            // An empty string returns null silently; any other unknown scheme is logged with its
            // url before returning null.
            if (uriString.isNotEmpty()) {
                LogUtils.logException(
                    InvalidDeepLinkException(uriString),
                    hashMapOf("url" to uriString)
                )
            }
            null
        }
    }
}

internal fun createIntent(
    context: Context,
    url: String,
    bundle: Bundle?,
    consultAbTestUtils: ConsultAbTestUtils,
    providerProfileAbTestUtils: ProviderProfileAbTestUtils,
    bookAbTestUtils: BookAbTestUtils,
    plusRepository: IPlusRepository,
    serviceDeskManager: ServiceDeskManager,
): Intent? {
    // Picks the URL to launch; bundle changes here travel with the intent built below.
    val newUrl = when {
        url.startsWith(InternalLinkManager.DEEPLINK_CONSULT_PAYMENT) -> {
            // With a null bundle the variant is silently not recorded, since the call is skipped.
            bundle?.putString(
                InternalLinkManager.EXPERIMENT_VARIANT,
                consultAbTestUtils.choicesAbTestVariant
            )
            url
        }

        url.startsWith(InternalLinkManager.DEEPLINK_BOOK_CHECKOUT) -> {
            // A missing appointment type becomes "", which matches neither the online consult
            // value nor, presumably, an enabled BpsV4 type.
            val appointmentType = bundle?.getString(InternalLinkManager.APPOINTMENT_TYPE) ?: ""
            if (appointmentType.equals(InternalLinkManager.DEEPLINK_CHOICE_ONLINE_CONSULT) ||
                bookAbTestUtils.isBpsV4Enabled(appointmentType,
                    plusRepository.getSelectedUhid().isNotNullAndEmpty())) {
                url
            } else {
                // The fallback is the bare payment URL, so the checkout link's query string is
                // dropped; its values still reach the screen through the bundle.
                InternalLinkManager.DEEPLINK_BOOK_PAYMENT
            }
        }

        url.substringBefore('?') == InternalLinkManager.DEEPLINK_PROVIDER_PROFILE -> {
            if (providerProfileAbTestUtils.isOldDoctorProfile()) {
                url.replace(
                    InternalLinkManager.DEEPLINK_PROVIDER_PROFILE,
                    InternalLinkManager.DEEPLINK_PROVIDER_PROFILE_OLD
                )
            } else {
                url.replace(
                    InternalLinkManager.DEEPLINK_PROVIDER_PROFILE,
                    InternalLinkManager.DEEPLINK_PROVIDER_PROFILE_NEW
                )
            }
        }

        else -> {
            url
        }
    }

    val uri = newUrl.toUri()
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // setPackage keeps resolution inside this app, so an in-app link never opens another app.
    intent.setPackage(context.packageName)
    intent.addCategory(Intent.CATEGORY_BROWSABLE)
    if (bundle != null) {
        intent.putExtras(bundle)
    }

    // resolveActivity gives null when no activity here accepts this URI, which sends the link to
    // the fallbacks below.
    val resolvedIntent = intent.takeIf { intent.resolveActivity(context.packageManager) != null }

    return when {
        resolvedIntent != null -> {
            resolvedIntent
        }

        // The check uses the rewritten URL and needs the path to be exactly "/freshchat".
        uri.path.equals("/freshchat") -> {
            if (uri.getQueryParameter("tags") != null) {
                val tag = uri.getQueryParameter("tags")
                serviceDeskManager.openServiceDesk(
                    bundleOf(
                        "tags" to tag,
                        "show_faq" to true,
                        "context" to "",
                        "transaction_id" to "",
                        "transaction_type" to "USER",
                    ),
                )
                // The service desk is opened as a side effect and the caller gets no intent, so
                // callers that only test validity still open it.
                null
            } else {
                // Retries once as "/support"; the new path no longer equals "/freshchat", so the
                // recursion cannot repeat, and the same bundle is reused.
                val newURL = newUrl.replace("/freshchat", "/support")
                createIntent(
                    context, newURL, bundle,
                    consultAbTestUtils, providerProfileAbTestUtils, bookAbTestUtils,
                    plusRepository, serviceDeskManager
                )
            }
        }

        else -> {
            null
        }
    }
}
