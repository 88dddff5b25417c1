/*
 * Puts the message into the error layout and makes that layout visible; a null message clears the
 * text but still shows the layout.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.core.extensions.ViewUtils

/**
 * Shows the error layout with the given message.
 * */

internal class ErrorMessageObserver(private val fragment: BookPaymentSummaryFragment) :
    ((message: String?) -> Unit) {
    override fun invoke(message: String?) {
        fragment.binding.errorLayout.message.text = message
        ViewUtils.visible(fragment.binding.errorLayout.root)
    }
}
