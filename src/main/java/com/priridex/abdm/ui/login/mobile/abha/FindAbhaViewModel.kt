/*
 * Exchanges the transaction id saved in preferences and an ABHA address for an access token
 * through the repository, stores that token in preferences, and exposes progress, outcome and
 * failure as three state flows. confirmLogin drives the flows, and reset clears the outcome and
 * the error so the screen can try again.
 */
package com.priridex.abdm.ui.login.mobile.abha

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.fabric.core.utils.PreferenceUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FindAbhaViewModel @Inject constructor(private val repository: Repository, private val preferenceUtils: PreferenceUtils) : ViewModel() {
    private val _accessToken = MutableStateFlow<String?>(null)
    val accessToken: StateFlow<String?> = _accessToken

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _error = MutableStateFlow<ApiException?>(null)
    val error: StateFlow<ApiException?> = _error

    /**
     * Loading is cleared on both the success path and the ApiException path. The flow named
     * accessToken receives the address passed in, while the token itself is written only to
     * preferences under abha_access_token.
     */
    fun confirmLogin(abhaAddress: String) {
        viewModelScope.launch {
            try {
                _loading.emit(true)
                val transactionId = preferenceUtils.getStringPreference("transaction_id")
                val response = repository.getAccessToken(
                    transactionId,
                    abhaAddress,
                    null
                )
                preferenceUtils.set("abha_access_token", response.accessToken)
                _accessToken.emit(abhaAddress)
                _loading.emit(false)
            } catch (e: ApiException) {
                _loading.emit(false)
                _error.emit(e)
            }
        }
    }

    fun reset() {
        viewModelScope.launch {
            _accessToken.emit(null)
            _error.emit(null)
        }
    }
}
