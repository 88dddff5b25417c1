/*
 * Creates an ABHA address in the mobile flow. It completes the typed address, sends it with the
 * transaction id held in preferences, saves the returned token and publishes the response.
 * Progress, result and failure live in three separate StateFlows for the UI to observe. reset
 * clears the result and error but leaves loading untouched.
 */
package com.priridex.abdm.ui.create.mobile.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.model.response.CreateAddressResponse
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.CreateAbhaContext
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.abdm.utils.ABHA_ADDRESS_PREFIX
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CreateAbhaViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceUtils: PreferenceUtils
) : ViewModel() {

    private val _createAbha = MutableStateFlow<CreateAddressResponse?>(null)
    val createAbha: StateFlow<CreateAddressResponse?>
        get() = _createAbha

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean>
        get() = _loading

    private val _error = MutableStateFlow<ApiException?>(null)
    val error: StateFlow<ApiException?>
        get() = _error

    fun createAbha(abhaAddress: String, relationship: String, relationshipId: String) {
        // Append the address domain unless the user already typed it
        val address = if (abhaAddress.endsWith(ABHA_ADDRESS_PREFIX)) {
            abhaAddress
        } else {
            abhaAddress.plus(ABHA_ADDRESS_PREFIX)
        }
        viewModelScope.launch {
            try {
                _loading.emit(true)
                // The transaction id is read from preferences when this call runs, not when the
                // ViewModel is created.
                val response = repository.createAbhaAddress(
                    CreateAbhaContext.CREATE_BY_MOBILE,
                    preferenceUtils.getStringPreference("transaction_id"),
                    address,
                    relationship,
                    relationshipId
                )
                // The token is saved before the response is emitted, and loading is cleared last.
                preferenceUtils.set("abha_access_token", response.token)
                _createAbha.emit(response)
                _loading.emit(false)
            } catch (error: ApiException) {
                // Loading is cleared before the error is published, and any earlier createAbha
                // value is left in place.
                _loading.emit(false)
                _error.emit(error)
            }
        }
    }

    /**
     * The nulls are emitted inside a coroutine, so they may arrive after reset returns.
     */
    fun reset() {
        viewModelScope.launch {
            _createAbha.emit(null)
            _error.emit(null)
        }
    }
}
