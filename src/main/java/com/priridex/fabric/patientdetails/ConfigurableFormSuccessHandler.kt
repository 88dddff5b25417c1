/*
 * Success callback for loading the configurable form: publishes the response to
 * configurableFormLiveData, then hides the progress bar so it disappears only once data is
 * available.
 */
package com.priridex.fabric.patientdetails

import android.view.View
import com.priridex.fabric.configurable.fields.model.ConfigurableFormResponse

/**
 * Success handler for configurable form
 */
internal class ConfigurableFormSuccessHandler(private val viewModel: PatientDetailsViewModel) : Function1<ConfigurableFormResponse, Unit> {
    override fun invoke(formResponse: ConfigurableFormResponse) {
        viewModel.configurableFormLiveData.value = formResponse
        viewModel.progressBarVisibility.value = View.GONE
    }

}
