/*
 * Takes the form configuration response, pulls out its list of field configs and has the activity
 * build the interactive form, which FormErrorObserver later uses to show field errors.
 */
package com.priridex.fabric.patientdetails

import androidx.lifecycle.Observer
import com.priridex.fabric.configurable.fields.model.ConfigurableFormResponse

/**
 * Dynamic form configuration object observer
 */
class ConfigFormListObserver(val activity: PatientDetailsActivity) : Observer<ConfigurableFormResponse> {

    override fun onChanged(formResponse: ConfigurableFormResponse) {
        val configFormList = formResponse.configurableFormData.bookFormConfig.configFormList
        activity.interactiveForm = activity.buildConfigurableForm(configFormList)
    }

}
