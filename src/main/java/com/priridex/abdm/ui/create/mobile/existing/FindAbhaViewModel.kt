/*
 * Creates an ABHA address for the mobile-number signup path and reports the outcome through three
 * state flows for a screen to collect. confirmLogin reads the saved "transaction_id" preference
 * and passes it to the repository with the chosen address and relationship. On success it stores
 * the returned token in preferences and then publishes the address. An ApiException is published
 * in error instead. reset clears the address and the error so that a screen that has already acted
 * on them does not act on them again.
 */
package com.priridex.abdm.ui.create.mobile.existing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.CreateAbhaContext
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FindAbhaViewModel @Inject constructor(private val repository: Repository,
                                             private val preferenceUtils: PreferenceUtils): ViewModel() {

    /**
     * Holds the created ABHA address, not the token, once creation succeeds; null means there is
     * no result to act on.
     */
    private val _accessToken = MutableStateFlow<String?>(value = null)
    private val _loading = MutableStateFlow(false)
    private val _error = MutableStateFlow<ApiException?>(null)

    val accessToken: StateFlow<String?>
        get() = _accessToken
    val error: StateFlow<ApiException?>
        get() = _error
    val loading: StateFlow<Boolean>
        get() = _loading


    fun reset() {
        viewModelScope.launch {
            _accessToken.emit(null)
            _error.emit(null)
        }
    }

    fun confirmLogin(abhaAddress: String,
                     relationship: String?,
                     relationshipId: String?) {
        viewModelScope.launch {
            try {
                _loading.emit(true)
                val response = repository.createAbhaAddress(
                    CreateAbhaContext.CREATE_BY_MOBILE,
                    preferenceUtils.getStringPreference("transaction_id"),
                    abhaAddress,
                    relationship,
                    relationshipId,
                    true
                )

                // The token is saved before the address is emitted, so observers of accessToken
                // hear of success only after this save call has returned.
                preferenceUtils.set("abha_access_token", response.token)
                _accessToken.emit(abhaAddress)
                _loading.emit(false)
            } catch (exception: ApiException) {
                _loading.emit(false)
                _error.emit(exception)
            }
        }
    }
}
