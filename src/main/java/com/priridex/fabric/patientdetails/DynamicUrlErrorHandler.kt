/*
 * Failure callback for the dynamic URL request: logs the throwable, resets the progress dialog
 * message to an empty string and posts a generic error to the snack bar.
 */
package com.priridex.fabric.patientdetails

import com.priridex.fabric.R
import com.priridex.fabric.core.utils.LogUtils

internal class DynamicUrlErrorHandler(private val viewModel: PatientDetailsViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        LogUtils.logException(throwable)
        viewModel.progressDialogMessage.value = ""
        viewModel.snackBarMessage.value = viewModel.applicationContext.getString(R.string.something_broke)
    }
}
