package com.priridex.fabric.patientdetails.viewmodels

import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.entity.ExistingTransactions
import com.priridex.fabric.core.utils.GCMUtils

// Loads the existing transactions; on failure an empty result is published.
internal suspend fun BookPaymentSummaryV4ViewModel.fetchExistingTransactionsOnStatus() {
    try {
        // A missing token, doctor or practice ID is sent as an empty string.
        val response = patientDetailsRepository.getExistingTransactions(preferenceUtils.getStringPreference("fabric_token", ""), GCMUtils.getAuthToken(applicationContext) ?: "", bpsV4InitData.value?.doctorIdValue ?: "", bpsV4InitData.value?.practiceIdValue ?: "", accountsRepository.getUserId())
        if (response.isSuccessful) {
            response.body()?.let {
                setProgressBarVisibility(false)
                existingTransactionsLiveData.value = it
                // Returning skips the empty-result fallback below.
                return
            }
        }
        // A successful response with a null body also ends here and publishes an empty
        // ExistingTransactions.
        setProgressBarVisibility(false)
        existingTransactionsLiveData.value = ExistingTransactions()
        ApiErrorHandler.handleResponseError(response, "BookPaymentSummaryV4ViewModel")
    } catch (e: Exception) {
        setProgressBarVisibility(false)
        existingTransactionsLiveData.value = ExistingTransactions()
        ApiErrorHandler.handleException(e, "BookPaymentSummaryV4ViewModel")
        LogUtils.logException(e)
    }
}
