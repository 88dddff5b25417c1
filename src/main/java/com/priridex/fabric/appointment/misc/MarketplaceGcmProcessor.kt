/*
 * Turns a push message's intent extras into a marketplace notification. It reads text fields, an
 * image url, a deep link and two tracking values. It drops the push unless there is both a message
 * and a title and the deep link resolves to an intent. It then builds a two-activity back stack
 * that puts the find-and-book home under the link target. The notification uses a big-text
 * template when there is no image url and a big-picture template otherwise.
 */
package com.priridex.fabric.appointment.misc

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.notification.BaseGCMProcessor
import com.priridex.fabric.core.notification.GCMProcessor
import com.priridex.fabric.core.notification.template.BaseTemplate
import com.priridex.fabric.core.notification.template.BigPictureStyleTemplate
import com.priridex.fabric.core.notification.template.NotificationTemplateInterface
import com.priridex.fabric.search.omni.FindAndBookActivity
import javax.inject.Inject

class MarketplaceGcmProcessor @Inject constructor(val linkManager: InternalLinkManager) : BaseGCMProcessor() {

    override fun handleGCMMessage(
        context: Context,
        intent: Intent,
        plusRepository: IPlusRepository
    ) {
        // Missing text extras stay as empty strings, while cid and cs stay null so they are
        // forwarded only when present.
        var message = ""
        var title = ""
        var url = ""
        var desc = ""
        var bannerTitle = ""
        var deeplink = ""
        var cid: String? = null
        var cs: String? = null

        if (intent.getStringExtra("message") != null) {
            message = intent.getStringExtra("message") ?: ""
        }
        if (intent.getStringExtra("title") != null) {
            title = intent.getStringExtra("title") ?: ""
        }
        if (intent.getStringExtra("img_url") != null) {
            url = intent.getStringExtra("img_url") ?: ""
        }
        if (intent.getStringExtra("desc") != null) {
            desc = intent.getStringExtra("desc") ?: ""
        }
        if (intent.getStringExtra("b_title") != null) {
            bannerTitle = intent.getStringExtra("b_title") ?: ""
        }
        if (intent.getStringExtra("dl") != null) {
            deeplink = intent.getStringExtra("dl") ?: ""
        }
        if (intent.getStringExtra("cid") != null) {
            cid = intent.getStringExtra("cid")
        }
        if (intent.getStringExtra("cs") != null) {
            cs = intent.getStringExtra("cs")
        }
        if (message.isEmpty() || title.isEmpty()) {
            return
        }

        // If getIntentByUrl returns null, the elvis return ends processing and nothing is posted.
        val targetIntent = linkManager.getIntentByUrl(deeplink)?.apply {
            putExtra("is_from_notification", true)
            cid?.let { putExtra("cid", cid) }
            cs?.let { putExtra("cs", cs) }
        } ?: return

        // As every caller of the find-and-book home, a search bundle (here with no type: the home, not search).
        val findAndBookIntent = Intent(context, FindAndBookActivity::class.java).putExtra("bundle_search", Bundle())

        // The incoming extras are handed to addUtmExtras for the target intent before it is
        // wrapped in the PendingIntent.
        GCMProcessor.addUtmExtras(targetIntent, intent.extras)
        // getActivities shows the last intent and places the earlier one beneath it, so Back from
        // the target lands on the find-and-book home. Request code 0 with FLAG_UPDATE_CURRENT
        // makes a later push overwrite the extras of this same PendingIntent.
        val pendingIntent = PendingIntent.getActivities(
            context,
            0,
            arrayOf(findAndBookIntent, targetIntent),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val template: NotificationTemplateInterface = if (url.isEmpty()) {
            BaseTemplate(
                context,
                title,
                NotificationCompat.BigTextStyle().bigText(message),
                message,
                true,
                pendingIntent
            )
        } else {
            BigPictureStyleTemplate(
                context,
                pendingIntent,
                url,
                title,
                message,
                desc,
                bannerTitle
            )
        }
        generateNotification(
            context,
            543,
            template,
            "notification.channel.alerts"
        )
    }
}
