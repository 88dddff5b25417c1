/*
 * On a failed appointment patch, this logs the exception and hides the progress bar. It shows a
 * generic error string in the snackbar instead of the error's own message.
 */
package com.priridex.fabric.patientdetails.viewmodels

import com.priridex.fabric.R
import com.priridex.fabric.core.utils.LogUtils

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class PatchAppointmentErrorHandler(private val model: BookPaymentSummaryViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        LogUtils.logException(error)
        model._progressBarVisible.value = false
        model.snackBarMessage.value =
            model.applicationContext.getString(R.string.something_broke)
    }
}
