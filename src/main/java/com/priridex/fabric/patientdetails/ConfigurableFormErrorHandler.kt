/*
 * Failure callback for loading the configurable form: hides the progress bar and sets error 3 on
 * the error view model.
 */
package com.priridex.fabric.patientdetails

import android.view.View

/**
 * Error handler for configurable form
 */
internal class ConfigurableFormErrorHandler(private val viewModel: PatientDetailsViewModel) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        viewModel.progressBarVisibility.value = View.GONE
        viewModel.errorViewModel.setError(3)
    }

}
