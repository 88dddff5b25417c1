package com.priridex.fabric.cowin.vaccination.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.cowin.vaccination.network.CowinApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The vaccination login, shared by the mobile and OTP screens: the number (prefilled with the
 * account's), the OTP requests and the check. screenNavigator emits the OTP transaction id after a
 * request from the mobile screen, then the session token once the OTP is confirmed.
 */
@HiltViewModel
class CowinAuthViewModel @Inject constructor(
    accountsRepository: AccountsRepository,
    private val cowinApi: CowinApi,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val phoneNumber: LiveData<String> =
        savedStateHandle.getLiveData(KEY_MOBILE, accountsRepository.mobileNumber)

    val mobileNumber: String
        get() = savedStateHandle.get<String>(KEY_MOBILE).orEmpty()

    private var latestTxnId: String? = null

    private val _screenNavigator = MutableSharedFlow<String>()
    val screenNavigator: SharedFlow<String> = _screenNavigator

    fun setMobileNumber(number: String) {
        if (number != savedStateHandle.get<String>(KEY_MOBILE)) savedStateHandle[KEY_MOBILE] = number
    }

    /**
     * Requests an OTP for the number and, when it is sent, moves on to the OTP screen.
     */
    fun sendMobileOTPLogin(mobile: String) {
        launchLogged {
            val transaction = cowinApi.generateMobileOtp(mapOf("mobile" to mobile))
            latestTxnId = transaction.txnId
            _screenNavigator.emit(transaction.txnId)
        }
    }

    /** Sends the OTP again by SMS; the screen keeps waiting for it. */
    fun requestOtpOnSms() {
        launchLogged { latestTxnId = cowinApi.generateMobileOtp(mapOf("mobile" to mobileNumber)).txnId }
    }

    /** Asks for the OTP again, to be read out by a call. */
    fun requestOtpOnCall() {
        launchLogged {
            latestTxnId = cowinApi.generateMobileOtp(mapOf("mobile" to mobileNumber, "channel" to "call")).txnId
        }
    }

    /**
     * Confirms the OTP (body: txnId and the OTP's SHA-256) and hands the session token on.
     */
    fun verifyOtp(body: Map<String, String?>) {
        launchLogged {
            val request = latestTxnId?.let { body + ("txnId" to it) } ?: body
            val session = cowinApi.validateMobileOtp(request)
            _screenNavigator.emit(session.token)
        }
    }

    private fun launchLogged(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (exception: Exception) {
                if (exception is CancellationException) throw exception
                LogUtils.logException(exception)
            }
        }
    }

    private companion object {
        const val KEY_MOBILE = "mobile"
    }
}
