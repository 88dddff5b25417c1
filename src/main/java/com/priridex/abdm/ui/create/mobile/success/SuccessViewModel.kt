/*
 * Loads ABHA account details for an address and shows the outcome through three state flows:
 * details, loading and error. getAbhaDetails runs in the view model scope and sets loading. It
 * fetches the details with the stored address token, saves the returned access token and the
 * response, then publishes the details. On an ApiException it clears loading and sets the error,
 * which stays until reset is called.
 */
package com.priridex.abdm.ui.create.mobile.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.abdm.utils.getAbhaAddressToken
import com.priridex.abdm.utils.saveDataToPrefs
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SuccessViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceUtils: PreferenceUtils,
) : ViewModel() {

    private val _abhaDetails = MutableStateFlow<GetAbhaDetailsResponse?>(null)
    val abhaDetails: StateFlow<GetAbhaDetailsResponse?>
        get() = _abhaDetails

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean>
        get() = _loading

    private val _error = MutableStateFlow<ApiException?>(null)
    val error: StateFlow<ApiException?>
        get() = _error

    /**
     * Clears only the error and leaves details and loading as they are.
     */
    fun reset() {
        _error.value = null
    }

    fun getAbhaDetails(abhaAddress: String) {
        viewModelScope.launch {
            try {
                _loading.emit(true)
                val response = repository.getAbhaDetails(
                    abhaAddress,
                    getAbhaAddressToken(preferenceUtils)
                )
                preferenceUtils.saveDataToPrefs(
                    accessToken = response.accessToken
                )
                // Stores the whole response as JSON under a fixed key.
                preferenceUtils.set("last_selected_abha_address", Gson().toJson(response))
                // Details are emitted before loading is cleared, so a successful load never shows
                // loading as false without details.
                _abhaDetails.emit(response)
                _loading.emit(false)
            } catch (e: ApiException) {
                _loading.emit(false)
                _error.emit(e)
            }
        }
    }
}
