package com.priridex.fabric.patientdetails.viewmodels

import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.entity.ExistingTransactions
import com.priridex.fabric.core.utils.GCMUtils

internal suspend fun fetchExistingTransactionsOnStatus(
    model: BookPaymentSummaryViewModel, isChoiceOnlineConsult: Boolean
) {
    try {
        // Ids come from the choices summary for choice online consults, otherwise from the init
        // data. A missing id becomes the string "null".
        val response = model.patientDetailsRepository.getExistingTransactions(
            model.preferenceUtils.getStringPreference("fabric_token", ""),
            GCMUtils.getAuthToken(model.applicationContext) ?: "",
            if (isChoiceOnlineConsult) model.choicesPaymentSummaryResponse.value?.doctorData?.doctorId.toString() else model._bookPaymentSummaryInitData.value?.doctorObject?.doctor_id.toString(),
            if (isChoiceOnlineConsult) model.choicesPaymentSummaryResponse.value?.doctorData?.practiceId.toString() else model._bookPaymentSummaryInitData.value?.doctorObject?.practice_id.toString(),
            model.accountsRepository.getUserId()
        )
        // Only a successful response with a body is published. It returns early to skip the empty
        // fallback.
        if (response.isSuccessful) {
            response.body()?.let {
                model._progressBarVisible.value = false
                model.existingTransactionsLiveData.value = it
                return@fetchExistingTransactionsOnStatus
            }
        }
        // Any other outcome, including an exception, publishes an empty ExistingTransactions, so
        // observers always get a value.
        model._progressBarVisible.value = false
        model.existingTransactionsLiveData.value = ExistingTransactions()
    } catch (exception: Exception) {
        LogUtils.logException(exception)
        model._progressBarVisible.value = false
        model.existingTransactionsLiveData.value = ExistingTransactions()
    }
}
