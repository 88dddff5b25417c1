/*
 * Replaces the summary content with the error layout and shows the given message in it; nothing
 * here brings the content view back.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.core.extensions.ViewUtils

internal class BpsV4ErrorMessageObserver(private val fragment: BookPaymentSummaryV4Fragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.binding.apply {
            errorLayout.message.text = text
            ViewUtils.visible(errorLayout.root)
            ViewUtils.gone(bpsContentView)
        }
    }
}
