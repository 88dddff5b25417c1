/*
 * Turns a tap on linked text into starting the intent that its URL maps to.
 */
package com.priridex.provider.profile.ui

import android.text.style.ClickableSpan
import android.view.View

class BannerClickableSpan(val activity: ProviderProfileActivityV1, val url: String?) : ClickableSpan() {

    override fun onClick(view: View) {
        // With a null URL no intent is looked up, and the tap does nothing.
        val intent = url?.let { activity.internalLinkManager.get().getIntentByUrl(it) }
        intent?.let { activity.startActivity(it) }
    }
}
