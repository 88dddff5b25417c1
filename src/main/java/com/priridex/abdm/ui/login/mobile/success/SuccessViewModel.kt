/*
 * Fetches the ABHA details for an address and gives them to the success screen as state flows,
 * together with loading and error flags. getAbhaDetails sends the address with the stored ABHA
 * address token. It saves the returned access token in preferences and then publishes the details.
 * An ApiException clears loading and is published as the error until the screen calls reset.
 */
package com.priridex.abdm.ui.login.mobile.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.abdm.utils.getAbhaAddressToken
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SuccessViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceUtils: PreferenceUtils
) : ViewModel() {

    private val _abhaDetails = MutableStateFlow<GetAbhaDetailsResponse?>(null)
    private val _loading = MutableStateFlow(false)
    private val _error = MutableStateFlow<ApiException?>(null)

    /**
     * These are read-only views of the private mutable flows, so only this view model changes
     * their values.
     */
    val abhaDetails: StateFlow<GetAbhaDetailsResponse?> = _abhaDetails
    val error: StateFlow<ApiException?> = _error
    val loading: StateFlow<Boolean> = _loading

    /**
     * Clears only the error, and the details and loading flag keep their values.
     */
    fun reset() {
        _error.value = null
    }

    fun getAbhaDetails(abhaAddress: String) {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared and
        // survives configuration changes.
        viewModelScope.launch {
            try {
                _loading.emit(true)
                val abhaDetails =
                    repository.getAbhaDetails(
                        abhaAddress,
                        preferenceUtils.getAbhaAddressToken()
                    )
                // The token is saved before the details are emitted, so it is already stored when
                // the screen reacts to them.
                preferenceUtils
                    .set("abha_access_token", abhaDetails.accessToken)
                _abhaDetails.emit(abhaDetails)
                _loading.emit(false)
            } catch (e: ApiException) {
                // Loading is cleared before the error is emitted, so the dialog is gone when the
                // snackbar appears.
                _loading.emit(false)
                _error.emit(e)
            }
        }
    }
}
