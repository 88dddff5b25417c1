/*
 * Routes consult deep links: chat links open a specific chat through an in-app VIEW intent or fall
 * back to the paid-consult screen, and paid-consult links open the consult home with the
 * paid-consult screen stacked on top. isDeepLinkHandled repeats the same prefix tests that
 * handleDeepLink branches on, so a link it accepts reaches one of the two branches.
 */
package com.priridex.fabric.consult

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.priridex.fabric.consult.deeplink.ConsultDeeplink
import com.priridex.fabric.consult.feeds.PaidConsultActivity
import com.priridex.fabric.core.deeplink.DeepLinkHandler
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.module.consult.home.view.ConsultHomeActivity

internal class ConsultDeepLinkHandler : DeepLinkHandler {
    override fun getDeepLinkParameter(key: String): String? = super.getDeepLinkParameter(key)

    override fun handleDeepLink(activity: Activity, deepLink: String) {
        if (deepLink.startsWith(CHAT_DEEPLINK)) {
            val chatId = Uri.parse(deepLink).getQueryParameter("chat_id").orEmpty()
            if (chatId.isNotBlank()) {
                val deeplinkIntent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(deepLink)
                    )
                        .setPackage(activity.packageName)
                // The intent is limited to this app's package and is started only when some
                // activity resolves it; otherwise nothing opens and no breadcrumb is logged.
                val resolvePackage = deeplinkIntent.resolveActivity(activity.packageManager)
                if (resolvePackage != null) {
                    LogUtils.logBreadcrumbs("Consult Deeplink Handler - deeplink: $deepLink")
                    activity.startActivity(deeplinkIntent)
                }
            } else {
                PaidConsultActivity.start(activity)
            }
        } else if (deepLink.startsWith(LA_REDIRECTED_DEEPLINK) && !deepLink.contains(
                CONSULT_PURCHASED_SUBSCREEN
            )
        ) {
            val deepLinkParamValue = getDeepLinkParameter(deepLink)
            val consultDeeplink: ConsultDeeplink? =
                try {
                    // A parse failure gives null, which leaves the bundle empty while both screens
                    // still open.
                    com.google.gson.Gson().fromJson(deepLinkParamValue, ConsultDeeplink::class.java)
                } catch (e: com.google.gson.JsonParseException) {
                    null
                }
            val bundle = Bundle()
            consultDeeplink?.let {
                bundle.apply {
                    putString("orderId", it.orderId)
                    putString("partnerId", it.partnerId)
                    putString("couponCode", it.couponCode)
                }
            }
            val consultFragmentIntent = ConsultHomeActivity.getIntent(activity)
            val paidConsultIntent = PaidConsultActivity.newIntent(activity)
            paidConsultIntent.putExtras(bundle)
            // Activities stack in array order, so the consult home sits beneath the paid-consult
            // screen and back returns to it.
            activity.startActivities(arrayOf(consultFragmentIntent, paidConsultIntent))
        }
    }

    override fun isDeepLinkHandled(deepLink: String): Boolean = (deepLink.startsWith(CHAT_DEEPLINK) ||
            deepLink.startsWith(LA_REDIRECTED_DEEPLINK) && !deepLink.contains(
        CONSULT_PURCHASED_SUBSCREEN
    ))


    companion object {
        const val CHAT_DEEPLINK = "priridex://consumer/consult/chats"
        const val LA_REDIRECTED_DEEPLINK = "priridex://consumer/consult/paid"
        const val CONSULT_PURCHASED_SUBSCREEN = "priridex://consumer/consult/paid_consultations"
    }
}
