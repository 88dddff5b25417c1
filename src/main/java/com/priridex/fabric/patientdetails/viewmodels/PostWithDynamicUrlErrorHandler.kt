/*
 * Failure callback for dynamic-URL payment posts: it logs the throwable, hides the progress bar
 * and posts the generic "something broke" string to the view model's snackbar message.
 */
package com.priridex.fabric.patientdetails.viewmodels

import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.R

internal class PostWithDynamicUrlErrorHandler(private val bookPaymentSummaryViewModel: BookPaymentSummaryViewModel) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtils.logException(it)
        bookPaymentSummaryViewModel._progressBarVisible.setValue(false)
        bookPaymentSummaryViewModel.snackBarMessage.setValue(
            bookPaymentSummaryViewModel.applicationContext
                .getString(R.string.something_broke)
        )
    }
}
