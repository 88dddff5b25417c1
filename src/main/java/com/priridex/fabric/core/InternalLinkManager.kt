package com.priridex.fabric.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.utils.StringUtils
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class InternalLinkManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val consultAbTestUtils: ConsultAbTestUtils,
    private val bookAbTestUtils: BookAbTestUtils,
    private val plusRepository: IPlusRepository,
    private val serviceDeskManager: ServiceDeskManager,
    private val providerProfileAbTestUtils: ProviderProfileAbTestUtils,
) {
    fun getIntentByUrl(deeplink: String?): Intent? {
        if (deeplink == null) {
            return null
        }
        // exampleapp:// is this app's link scheme under its other name: such a link opens as the app's own.
        val link = if (deeplink.startsWith("exampleapp://", true)) context.appLinkScheme + deeplink.substring(10) else deeplink
        val uri = link.toUri()
        // Extras are parsed for every link but only in-app ones use them; opaque links such as
        // "tel:" yield null here.
        val extras = getIntentExtras(link)
        // A link without a host gives text ending in "null", which never equals the base URL.
        val scheme = "${uri.scheme}://${uri.host}"
        // Compared ignoring case, unlike isInternalLink, which needs an exact match.
        val isInternalDeeplink = scheme.equals(context.baseAppLinkUrl, true)
        return if (isInternalDeeplink) {
            createIntent(context, link, extras,
                consultAbTestUtils, providerProfileAbTestUtils, bookAbTestUtils,
                plusRepository, serviceDeskManager)
        } else {
            // priridex.onelink.me links yield no intent.
            if (isAppsFlyerLink(link)) {
                return null
            }
            getIntentByScheme(context, uri)
        }
    }

    /**
     * Opens the screen a link maps to. A requestCode below 0 starts it without waiting for a
     * result; a link that maps to no screen is ignored.
     */
    fun openLink(activity: Activity, deeplink: String, requestCode: Int) {
        val intent = getIntentByUrl(deeplink) ?: return
        if (requestCode >= 0) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivity(intent)
        }
    }

    /**
     * The host is tested with contains, so any host holding "priridex.onelink.me" counts; empty
     * input or a link with no host gives false.
     */
    fun isAppsFlyerLink(url: String): Boolean {
        if (!StringUtils.isEmptyString(url)) {
            val hostUrl = url.toUri().host
            return hostUrl?.contains("priridex.onelink.me") ?: false
        }
        return false
    }

    /**
     * Builds the full intent, so a /freshchat link with tags opens the service desk and still
     * reports false.
     */
    fun isValidDeeplink(deepLink: String?): Boolean {
        return getIntentByUrl(deepLink) != null
    }

    /**
     * A null link is parsed as an empty one rather than returning null at once.
     */
    fun getExtrasByUrl(deepLink: String?): Bundle? {
        return getIntentExtras(deepLink ?: "")
    }

    /**
     * The path is appended as given, so it must carry its leading slash, e.g. "/support/home".
     */
    fun generateInternalLink(path: String): String {
        val applinkUrl = context.baseAppLinkUrl
        return "$applinkUrl$path"
    }

    /**
     * Uses the passed context, not the injected one, and compares case-sensitively.
     */
    fun isInternalLink(context: Context, parsedUri: Uri): Boolean {
        return "${parsedUri.scheme}://${parsedUri.host}" == context.baseAppLinkUrl
    }

    companion object {
        // Deeplink source
        const val DEEPLINK_PATH_ARE_YOU_A_DOCTOR = "/are_you_a_doctor"
        const val DEEPLINK_PATH_MY_INSURANCE = "/myinsurance"
        const val DEEPLINK_PATH_RATE_US = "/rateus"
        const val DEEPLINK_SUPPORT = "/support/home"

        // Deeplinks
        const val DEEPLINK_CONSULT_PAYMENT = "priridex://consumer/consult/payment"
        /**
         * Matched against the part before '?' in createIntent and replaced by the V1 or V2 URL
         * below.
         */
        const val DEEPLINK_PROVIDER_PROFILE = "priridex://consumer/provider"

        /**
         * Where createIntent sends checkout links that neither the online consult type nor BpsV4
         * keeps.
         */
        const val DEEPLINK_BOOK_PAYMENT = "priridex://consumer/book/payment"
        const val DEEPLINK_BOOK_CHECKOUT = "priridex://consumer/book/checkout"
        const val DEEPLINK_PROVIDER_PROFILE_OLD = "priridex://consumer/providerV1"
        const val DEEPLINK_PROVIDER_PROFILE_NEW = "priridex://consumer/providerV2"
        const val DEEPLINK_CONSULT_CHOICE = "priridex://consumer/consult/choice"

        // Deeplinks attributes
        const val DEEPLINK_CHOICE_ONLINE_CONSULT = "choice_online_consult"


        /**
         * Set by getIntentExtras on every bundle it builds and read back by fromDeeplink.
         */
        const val EXTRA_FROM_DEEPLINK = "from_deeplink"
        const val IS_INTERNAL_DEEPLINK = "is_internal_deeplink"
        const val APPOINTMENT_TYPE = "appointment_type"

        /**
         * Key under which createIntent stores the consult A/B variant for payment links.
         */
        const val EXPERIMENT_VARIANT = "experiment_variant"

        // Values accepted for the "ct_dl" extra
        private val CT_DL_VALUES = arrayOf("true", "false")

        /**
         * Returns the deeplink flag OR'ed with "ct_dl" when that extra is exactly "true" or
         * "false"; e.g. flag false and ct_dl "true" gives true, while "TRUE" is outside the list
         * and leaves only the flag.
         */
        @JvmStatic
        fun fromDeeplink(extras: Bundle?): Boolean {
            if (extras == null) {
                return false
            }
            val default = false
            val value = extras.getBoolean(EXTRA_FROM_DEEPLINK, default)
            val directCallAttribute: String? =
                extras.getString("ct_dl", "false")
            if (!directCallAttribute.isNullOrEmpty() && CT_DL_VALUES.contains(directCallAttribute)) {
                return value || directCallAttribute.toBoolean()
            }
            return value
        }
    }

}
