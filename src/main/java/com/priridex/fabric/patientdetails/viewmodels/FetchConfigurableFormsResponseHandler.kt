/*
 * Splits the fetched configurable forms. The form with no owner is kept apart as the
 * add-new-patient form, and the rest replace the view model's form list.
 */
package com.priridex.fabric.patientdetails.viewmodels

import com.priridex.fabric.configurable.fields.model.ConfigurableFormResponse

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class FetchConfigurableFormsResponseHandler(private val model: BookPaymentSummaryViewModel) :
    Function1<ConfigurableFormResponse, Unit> {
    override fun invoke(result: ConfigurableFormResponse) {
        val configFormList = model.configFormList
        val res = result.configurableFormData.bookFormConfig.configFormList
        model.addNewPatientConfigForm = res.firstOrNull { it.owner == null }
        res.remove(model.addNewPatientConfigForm)
        // Clearing first means a repeated fetch replaces the list rather than appending to it.
        configFormList.clear()
        res.let { configFormList.addAll(it) }
        // Reads the same list after removal, so the accounts-owned form is selected.
        model.selectedConfigForm.value =
            result.configurableFormData.bookFormConfig.configFormList.firstOrNull { it.owner == "accounts" }
    }
}
