/*
 * Holds the ABHA home screen state as StateFlows, each updated from a coroutine launched in
 * viewModelScope. getProfiles loads addresses and picks the selected index. getAbhaDetails fetches
 * one address's details, saves them and the token to preferences, updates the agreement flag and
 * then chains a QR image request. Every network call catches ApiException, clears loading and
 * posts an error that stays set until reset.
 */
package com.priridex.abdm.ui.home

import com.priridex.abdm.model.response.AbhaAddress
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.priridex.abdm.model.response.FamilyMember
import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.abdm.utils.getAbhaAddressToken
import com.priridex.abdm.utils.getSelfAsFamilyListItem
import com.priridex.abdm.utils.saveDataToPrefs
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Returns the position of the first entry whose abhaAddress matches; default runs only when there
 * is no match, e.g. "b" in [a, b, b] gives 1.
 */
internal fun List<AbhaAddress>.getIndexOrElse(abhaAddress: String, default: () -> Int): Int {
    val index = indexOfFirst { it.abhaAddress == abhaAddress }
    if (index < 0) {
        return default()
    }
    return index
}

@HiltViewModel
class AbhaHomeViewModel @Inject constructor(
    private val repository: Repository,
    private val preferenceUtils: PreferenceUtils,
    private val accountsRepository: AccountsRepository,
) : ViewModel() {

    private val _profiles = MutableStateFlow(listOf<AbhaAddress>())
    val profiles: StateFlow<List<AbhaAddress>> = _profiles.asStateFlow()

    private val _abhaDetails = MutableStateFlow<GetAbhaDetailsResponse?>(null)
    val abhaDetails = _abhaDetails.asStateFlow()

    /**
     * Starts at 0 even while profiles is empty; nothing here bounds it by the list size.
     */
    private val _selectedIndex = MutableStateFlow(0)
    val selectedIndex = _selectedIndex.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    private val _error = MutableStateFlow<ApiException?>(null)
    val error = _error.asStateFlow()

    private val _uiState = MutableStateFlow<AbhaHomeUiState>(AbhaHomeUiState.None)
    val uiState = _uiState.asStateFlow()

    /**
     * Stays null until getAbhaDetails reports an agreement flag.
     */
    private val _isAgreed = MutableStateFlow<Boolean?>(null)
    val isAgreed = _isAgreed.asStateFlow()

    private val _qrCodeSuccess = MutableStateFlow<String?>(null)
    val qrCodeSuccess = _qrCodeSuccess.asStateFlow()

    private fun setAgreed(value: Boolean?) {
        viewModelScope.launch {
            // Skips the emit when the value is unchanged; a StateFlow drops equal values anyway.
            if (value != isAgreed.value) {
                _isAgreed.emit(value)
            }
        }
    }

    fun getAbhaAddressToken() = getAbhaAddressToken(preferenceUtils)
    fun getAbhaQrCodeImage() {

        viewModelScope.launch {
            try {
                _loading.emit(true)
                val result = repository.getQrCodeImage(getAbhaAddressToken(preferenceUtils))
                _loading.emit(false)
                // Publishes the image as the base64 string from the repository.
                _qrCodeSuccess.emit(result.base64)
            } catch (e: ApiException) {
                _loading.emit(false)
                _error.emit(e)
            }
        }
    }

    fun getFamilyMembers() {
        viewModelScope.launch {
            try {
                // On ApiException the state drops back to None instead of staying at Loading.
                _uiState.emit(AbhaHomeUiState.Loading)
                val result = repository.getFamilyMembers()
                val list = ArrayList<FamilyMember>()
                // The signed-in user is always first, followed by the repository's members in
                // their returned order.
                list.add(getSelfAsFamilyListItem(accountsRepository))
                list.addAll(result)
                _uiState.emit(AbhaHomeUiState.Success(list))
            } catch (e: ApiException) {
                _uiState.emit(AbhaHomeUiState.None)
                _error.emit(e)
            }
        }
    }


    fun reset() {
        // Assigned directly instead of launched, so the error is cleared before reset returns.
        _error.value = null
    }

    fun getXProfileToken() = accountsRepository.profileToken

    /**
     * A null details argument is ignored and keeps the current value; with saveToPrefs false only
     * the flow changes and preferences stay untouched.
     */
    fun setAbhaDetails(details: GetAbhaDetailsResponse?, saveToPrefs: Boolean = true) {
        details?.let {
            viewModelScope.launch {
                _abhaDetails.emit(it)
                if (saveToPrefs) {
                    // Uses the same key that getAbhaDetails writes, so whichever path runs last
                    // wins.
                    preferenceUtils.set("last_selected_abha_address", Gson().toJson(it))
                    preferenceUtils.saveDataToPrefs(
                        accessToken = details.accessToken
                    )
                }
            }
        }
    }

    fun setProfiles(profiles: List<AbhaAddress>?) {
        viewModelScope.launch {
            _profiles.emit(profiles ?: emptyList())
        }
    }

    fun setSelectedIndex(index: Int) {
        viewModelScope.launch {
            _selectedIndex.emit(index)
        }
    }

    fun getAbhaDetails(abhaAddress: String?) {
        viewModelScope.launch {
            try {
                _loading.emit(true)
                val details = repository.getAbhaDetails(
                    abhaAddress,
                    getAbhaAddressToken(preferenceUtils),
                )
                preferenceUtils.set("last_selected_abha_address", Gson().toJson(details))
                preferenceUtils.set("abha_access_token", details.accessToken)
                // setAgreed emits from its own coroutine, so that update is not ordered with the
                // emits below.
                setAgreed(details.isAgreed)
                _abhaDetails.emit(details)
                _loading.emit(false)
                // Runs only after details succeed, so a failed details fetch never requests a QR
                // image.
                getAbhaQrCodeImage()
            } catch (e: ApiException) {
                _loading.emit(false)
                _error.emit(e)
            }
        }
    }

    fun getProfiles(abhaAddress: String?) {
        viewModelScope.launch {
            try {
                _loading.emit(true)
                val list = repository.getAbhaAddressProfiles()
                _profiles.emit(list)
                // Select the given address if present, otherwise the first profile
                val index = if (abhaAddress.isNullOrEmpty()) {
                    0
                } else {
                    // With addresses [a, b], "b" selects 1 and "c" falls back to 0; an empty list
                    // also gives 0.
                    list.getIndexOrElse(abhaAddress) {
                        0
                    }
                }
                // setSelectedIndex launches separately, so loading may turn false before the index
                // is published.
                setSelectedIndex(index)
                _loading.emit(false)
            } catch (e: ApiException) {
                _loading.emit(false)
                _error.emit(e)
            }
        }
    }
}
