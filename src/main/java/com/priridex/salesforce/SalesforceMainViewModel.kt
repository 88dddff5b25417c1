/*
 * Fetches a Salesforce auth token and publishes each outcome to the response flow. getToken runs
 * in viewModelScope, calls the auth API with the stored profile token and a mutable copy of the
 * body, and emits either success or the caught failure.
 */
package com.priridex.salesforce

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.salesforce.data.SalesforceAuthResponse
import com.priridex.salesforce.network.SalesforceAuthApi
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SalesforceMainViewModel
@Inject
constructor(
    private val accountsRepository: AccountsRepository,
    private val salesforceAuthApi: SalesforceAuthApi,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // With no replay or buffer, emit waits for current collectors and results emitted while
    // nothing collects are dropped.
    private val _response: MutableSharedFlow<Result<SalesforceAuthResponse>> by lazy {
        MutableSharedFlow()
    }
    val response: SharedFlow<Result<SalesforceAuthResponse>> = _response.asSharedFlow()
    fun getToken(body: Map<String, Any?>?) {
        viewModelScope.launch {
            try {
                // A null body becomes an IllegalArgumentException, so it is emitted and logged as
                // a failure.
                requireNotNull(
                    body
                ) { "Bundle data cannot be null for salesforce token $body" }
                val authResponse =
                    salesforceAuthApi.getAuthToken(accountsRepository.profileToken, body.toMutableMap())
                _response.emit(Result.success(authResponse))
            } catch (ex: Exception) {
                // Cancellation is rethrown so a cleared ViewModel stops quietly instead of
                // emitting failure.
                if (ex is CancellationException) throw ex
                val emitData = Result.failure<SalesforceAuthResponse>(ex)
                _response.emit(emitData)
                // Builds string log parameters; stays null when body was null.
                val param = body?.mapValues { value -> value.toString() }
                LogUtils.logException(ex, param)
            }
        }
    }
}
