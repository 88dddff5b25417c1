/*
 * Requests the caller's existing transactions for the selected doctor and practice, once for each
 * of two view model types, and publishes the result to that model's existingTransactionsLiveData,
 * hiding the progress bar on every path. A successful response with a body is published as is; any
 * other outcome publishes an empty ExistingTransactions so observers still receive a value.
 */
package com.priridex.fabric.patientdetails.viewmodels

import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.entity.ExistingTransactions
import com.priridex.fabric.core.utils.GCMUtils

// Loads the existing transactions; on failure an empty result is published.
internal suspend fun BookPaymentSummaryV4ViewModel.fetchExistingTransactionsOnStatus() {
    try {
        // A missing auth token, doctor id or practice id is sent as an empty string.
        val response = patientDetailsRepository.getExistingTransactions(preferenceUtils.getStringPreference("fabric_token", ""), GCMUtils.getAuthToken(applicationContext) ?: "", bpsV4InitData.value?.doctorIdValue ?: "", bpsV4InitData.value?.practiceIdValue ?: "", accountsRepository.userId)
        if (response.isSuccessful) {
            // A success with a null body falls through to the empty fallback below.
            response.body()?.let {
                setProgressBarVisibility(false)
                existingTransactionsLiveData.value = it
                return
            }
        }
        setProgressBarVisibility(false)
        existingTransactionsLiveData.value = ExistingTransactions()
        // The empty value is published before the error handler runs.
        ApiErrorHandler.handleResponseError(response, "BookPaymentSummaryV4ViewModel")
    } catch (e: Exception) {
        setProgressBarVisibility(false)
        existingTransactionsLiveData.value = ExistingTransactions()
        ApiErrorHandler.handleException(e, "BookPaymentSummaryV4ViewModel")
        LogUtils.logException(e)
    }
}

internal suspend fun fetchExistingTransactionsOnStatus(
    model: BookPaymentSummaryViewModel, isChoiceOnlineConsult: Boolean
) {
    try {
        val response = model.patientDetailsRepository.getExistingTransactions(
            model.preferenceUtils.getStringPreference("fabric_token", ""),
            GCMUtils.getAuthToken(model.applicationContext) ?: "",
            if (isChoiceOnlineConsult) model.choicesPaymentSummaryResponse.value?.doctorData?.doctorId.toString() else model._bookPaymentSummaryInitData.value?.doctorObject?.doctor_id.toString(),
            if (isChoiceOnlineConsult) model.choicesPaymentSummaryResponse.value?.doctorData?.practiceId.toString() else model._bookPaymentSummaryInitData.value?.doctorObject?.practice_id.toString(),
            model.accountsRepository.userId
        )
        if (response.isSuccessful) {
            response.body()?.let {
                model._progressBarVisible.value = false
                model.existingTransactionsLiveData.value = it
                // The labeled return leaves the whole function, skipping the fallback.
                return@fetchExistingTransactionsOnStatus
            }
        }
        model._progressBarVisible.value = false
        model.existingTransactionsLiveData.value = ExistingTransactions()
    } catch (exception: Exception) {
        LogUtils.logException(exception)
        model._progressBarVisible.value = false
        model.existingTransactionsLiveData.value = ExistingTransactions()
    }
}
