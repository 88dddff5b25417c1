/*
 * Holds the beneficiary list for a Compose screen and sends add and fetch requests through the
 * injected CowinApi, passing the token as the CSRF header value. Each public call launches its own
 * coroutine in viewModelScope, so pending work stops when the ViewModel is cleared.
 * getBeneficiaryList pushes fetched results into a private MutableStateFlow that the UI reads
 * through the read-only beneficiaryList. addBeneficiaries never touches that flow, so new entries
 * appear only after another fetch.
 */
package com.priridex.fabric.cowin.vaccination.ui.beneficiaries

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.cowin.vaccination.data.Beneficiary
import com.priridex.fabric.cowin.vaccination.network.CowinApi
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BeneficiaryViewModel @Inject constructor(private val cowinApi: CowinApi) : ViewModel() {
    /**
     * Starts empty, so collectors see an empty list until the first successful fetch.
     */
    private val _beneficiaryList: MutableStateFlow<List<Beneficiary>> by lazy {
        MutableStateFlow(emptyList())
    }
    val beneficiaryList: StateFlow<List<Beneficiary>> = _beneficiaryList.asStateFlow()

    // Adds generated beneficiaries one per second, recursing until index 9 is reached.
    fun addBeneficiaries(apiToken: String?, index: Int = 0) {
        // When reached from index 8's coroutine, this throw lands in that coroutine's catch and is
        // logged, ending the chain; a direct call with 9 throws to the caller.
        if (index == 9) {
            throw Exception("Done")
        }
        viewModelScope.launch {
            try {
                val allowedChars = ('A'..'Z') + ('a'..'z')
                val name = (1..10)
                    .map { allowedChars.random() }
                    .joinToString("")
                // For index 3 this yields birth_year "1983", photo_id_number "939" and dob
                // "13-03-2013".
                val beneficiaryList =
                    mapOf(
                        "name" to name,
                        "birth_year" to "198$index",
                        "gender_id" to 1,
                        "photo_id_type" to 1,
                        "photo_id_number" to "9${index}9",
                        "consent_version" to "1",
                        "dob" to "13-03-201$index"
                    )
                cowinApi.addBeneficiary(
                    xCsrfToken = apiToken,
                    body = beneficiaryList
                )
                // The next step is launched only after this request returns and a second passes,
                // so additions never overlap.
                delay(1000)
                addBeneficiaries(apiToken, index + 1)
            } catch (exception: Exception) {
                // Rethrowing lets coroutine cancellation proceed instead of being logged as an
                // error.
                if (exception is CancellationException) {
                    throw exception
                }
                LogUtils.logException(exception)
            }
        }
    }

    fun getBeneficiaryList(apiToken: String?) {
        viewModelScope.launch {
            try {
                val beneficiaryListResponse =
                    cowinApi.getBeneficiaries(xCsrfToken = apiToken)
                val beneficiaryList = beneficiaryListResponse.beneficiaries
                // Replaces the whole list; a failed fetch leaves the previous value in place.
                _beneficiaryList.emit(beneficiaryList)
            } catch (exception: Exception) {
                if (exception is CancellationException) {
                    throw exception
                }
                LogUtils.logException(exception)
            }
        }
    }
}
