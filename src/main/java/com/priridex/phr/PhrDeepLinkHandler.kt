package com.priridex.phr

import android.app.Activity
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.deeplink.DeepLinkHandler
import javax.inject.Inject

/**
 * handle deeplink for the PHR mf
 */

class PhrDeepLinkHandler @Inject constructor(private val internalLinkManager: InternalLinkManager) :
    DeepLinkHandler {

    /**
     * Both links are built once, at construction, from the internal link manager.
     */
    private val driveLink = internalLinkManager.generateInternalLink("/drive")
    private val recordsLink = internalLinkManager.generateInternalLink("/profile/records")

    /**
     * verifies if the deep link should be handled by this mf
     */
    override fun isDeepLinkHandled(deepLink: String): Boolean =
        deepLink.contains(driveLink) || deepLink.contains(recordsLink)

    /**
     * handles the deep link
     */
    override fun handleDeepLink(activity: Activity, deepLink: String) {
        val intent = internalLinkManager.getIntentByUrl(deepLink)
        // A link that yields no intent is silently dropped.
        if (intent != null) {
            activity.startActivity(intent)
        }
    }

}
