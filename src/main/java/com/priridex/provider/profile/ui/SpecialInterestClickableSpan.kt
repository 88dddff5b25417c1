package com.priridex.provider.profile.ui

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The "link" in the special-interest text: opens the ethics document in a viewer, as the
 * special-interest dialog does when no url is given.
 */
class SpecialInterestClickableSpan(val activity: ProviderProfileActivityV1) : ClickableSpan() {

    override fun onClick(view: View) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://content.example/content/ethical-minutes.pdf"))
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
