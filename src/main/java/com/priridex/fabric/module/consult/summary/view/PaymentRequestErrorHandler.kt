/*
 * Turns off both loading indicators, then reports the throwable's message as a failure. A null
 * throwable or message sends the text "null".
 */
package com.priridex.fabric.module.consult.summary.view

class PaymentRequestErrorHandler(
    private val fragment: PaymentSummaryFragment
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        fragment.setQuickPayMoreOptionsLoading(false)
        fragment.setProgressBarVisible(false)
        fragment.sendError(throwable?.localizedMessage.toString(), "failure", "")
    }
}
