/*
 * Runs the sharing step after a QR scan. onQrScanned with hip and counter IDs gets the stored ABHA
 * address token, asks the repository to share the profile, and publishes the result as TokenData.
 * On failure it publishes an ApiException instead. Observers collect shareAbha and error.
 */
package com.priridex.abdm.ui.home.share.qrcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.abdm.utils.getAbhaAddressToken
import com.priridex.book.ui.checkin.QrViewModel
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class QrCodeScannerViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceUtils: PreferenceUtils
): ViewModel(), QrViewModel{

    /**
     * Null until the first successful share; each later success replaces the value.
     */
    private val _shareAbha = MutableStateFlow<TokenData?>(null)
    val shareAbha: StateFlow<TokenData?> = _shareAbha.asStateFlow()

    private val _error = MutableStateFlow<ApiException?>(null)
    val error: StateFlow<ApiException?> = _error.asStateFlow()

    /**
     * Always false; the scanned-state overloads below keep no state.
     */
    override fun hasScannedQr(): Boolean {
        return false
    }

    override fun isCheckedIn(): Boolean {
        return false
    }

    override fun onQrScanned(hipId: String?, counterId: String?) {
        viewModelScope.launch {
            try {
                val token = getAbhaAddressToken(preferenceUtils)
                val response = repository.shareAbha(hipId, counterId,token)
                _shareAbha.emit(TokenData(response, hipId, counterId))
            } catch (e: ApiException) {
                _error.emit(e)
            }
        }
    }

    override fun onQrScannedError() {
        // Scan failures come through the same error flow as share failures, as a generic
        // ApiException.
        viewModelScope.launch { _error.emit(ApiException.GenericException()) }
    }

    override fun hasScannedQr(scanned: Boolean) {

    }

    override fun onQrScanned(scanId: String?) {

    }

    fun reset() {
        // Only the error is cleared; shareAbha keeps its last value.
        _error.value = null
    }
}
