/*
 * On a failed fetch of configurable forms, this hides the progress bar and shows the retry screen
 * with the error message.
 */
package com.priridex.fabric.patientdetails.viewmodels

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class FetchConfigurableFormsErrorHandler(private val model: BookPaymentSummaryViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        model._progressBarVisible.value = false
        model.showRetryScreen.value = error.message
        error.message
    }
}
