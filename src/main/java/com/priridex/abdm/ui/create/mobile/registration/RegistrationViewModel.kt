/*
 * Drives a registration screen. It exposes the repository's states, loads cities for a chosen
 * state code, and submits a registration using a transaction id read from stored preferences. Each
 * network action runs in viewModelScope and shares one loading flag. It publishes either its
 * result or the caught ApiException to the error flow. reset clears the result and the error
 * between attempts.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.abdm.model.response.City
import com.priridex.abdm.model.response.DateOfBirth
import com.priridex.abdm.model.response.Name
import com.priridex.abdm.model.response.RegisterResponse
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceUtils: PreferenceUtils
) : ViewModel() {
    /**
     * Upstream runs only while collected and stays active for 5 seconds after the last collector
     * leaves. Collectors see Loading until the first list arrives.
     */
    val states: StateFlow<RegistrationUiState> = repository.getStates()
        .map { RegistrationUiState.Success(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), RegistrationUiState.Loading)

    private val _stateId = MutableStateFlow(-1)
    val stateId = _stateId.asStateFlow()

    /**
     * Null means no cities have been loaded yet, which is distinct from a loaded empty list.
     */
    private val _cities: MutableStateFlow<List<City>?> = MutableStateFlow(null)
    val cities: StateFlow<List<City>?> get() = _cities

    private val _registration: MutableStateFlow<RegisterResponse?> = MutableStateFlow(null)
    private val _loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _error: MutableStateFlow<ApiException?> = MutableStateFlow(null)

    val error: StateFlow<ApiException?> get() = _error
    val loading: StateFlow<Boolean> get() = _loading
    val registration: StateFlow<RegisterResponse?> get() = _registration

    fun getCities(stateCode: Int) {
        viewModelScope.launch {
            try {
                _loading.emit(true)
                val cities = repository.getCities(stateCode)
                _cities.emit(cities)
                _loading.emit(false)
            } catch (e: ApiException) {
                // Loading is cleared on the failure path too, so the indicator does not stay on
                // after an error.
                _loading.emit(false)
                _error.emit(e)
            }
        }
    }

    fun registerUser(
        name: Name,
        dob: DateOfBirth,
        gender: String,
        stateCode: Int,
        districtCode: Int,
        mobile: String,
        relationship: String?,
        pinCode: String,
        address: String
    ) {
        viewModelScope.launch {
            try {
                _loading.emit(true)
                // The transaction id is read at call time, so it reflects whatever value is stored
                // under that key when the user submits.
                val transactionId = preferenceUtils.getStringPreference("transaction_id")
                val response = repository.register(
                    transactionId, name, dob, gender, stateCode, districtCode, mobile,
                    relationship, pinCode, address
                )
                _registration.emit(response)
                _loading.emit(false)
            } catch (e: ApiException) {
                _loading.emit(false)
                _error.emit(e)
            }
        }
    }

    /**
     * Clearing matters because StateFlow drops values equal to the current one. A repeated
     * identical error or response would otherwise never reach collectors. Cities and loading are
     * left untouched.
     */
    fun reset() {
        _registration.value = null
        _error.value = null
    }
}
