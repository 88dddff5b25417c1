/*
 * Shares the ABHA profile with a hospital: the screen calls shareData, which reads a stored access
 * token, passes it with hipId and code to the repository, and reports progress, the response and
 * any ApiException through three read-only state flows.
 */
package com.priridex.abdm.ui.home.share.confirm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.model.response.ShareAbhaProfileWithHospitalResponse
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceUtils: PreferenceUtils,
) :
    ViewModel() {

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    private val _error = MutableStateFlow<ApiException?>(null)
    val error = _error.asStateFlow()

    /**
     * Stays null until the first successful share, then holds the latest response.
     */
    private val _shareData = MutableStateFlow<ShareAbhaProfileWithHospitalResponse?>(null)
    val shareData = _shareData.asStateFlow()

    /**
     * Each call launches its own coroutine in viewModelScope.
     */
    fun shareData(hipId: String, code: String?) {
        viewModelScope.launch {
            try {
                _loading.emit(true)
                val accessToken = preferenceUtils.getStringPreference("abha_access_token")
                val result = repository.shareAbhaWithHospital(hipId, code, accessToken)
                _shareData.emit(result)
                // Loading clears only after the result is emitted, so observers see the data
                // first.
                _loading.emit(false)
            } catch (e: ApiException) {
                // On ApiException, shareData keeps its previous value.
                _loading.emit(false)
                _error.emit(e)
            }
        }
    }
}
