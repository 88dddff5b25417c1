/*
 * Fetches the user's ABHA address profiles from the repository as soon as the view model is
 * created. It exposes those profiles, a loading flag and any ApiException to the UI. It also keeps
 * a list of token cards that survives restarts by storing the list as JSON in preferences. The
 * init block starts the fetch and reloads the saved list. Saving or deleting a card rewrites the
 * whole stored JSON and updates the single active-token flow.
 */
package com.priridex.abdm

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priridex.abdm.model.response.AbhaAddress
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.abha.address.Repository
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AbhaIntermediateViewModel @Inject constructor(
    private val repo: Repository,
    private val preferenceUtils: PreferenceUtils
) : ViewModel() {

    /**
     * Stays null until a fetch emits a result.
     */
    private val _profiles = MutableStateFlow<List<AbhaAddress>?>(null)

    private val _error = MutableStateFlow<ApiException?>(null)

    private val _loading = MutableLiveData(false)

    /**
     * Snapshot list, so composables that read it recompose when cards are added or removed.
     */
    private val _tokenCardData = SnapshotStateList<TokenCardData>()

    private val _activeToken = MutableStateFlow<TokenCardData?>(null)

    val activeToken = _activeToken

    init {
        getAbhaAddressProfiles()
        _tokenCardData.clear()
        // The key must match the one written in updatePrefs, and a missing or empty value leaves
        // the list empty.
        val tokenListJson = preferenceUtils.getStringPreference("token_data_list")
        if (tokenListJson.isNotNullAndEmpty()) {
            // The TypeToken keeps the generic element type, so Gson builds TokenCardData objects
            // rather than maps.
            val type = object : TypeToken<List<TokenCardData>>() {}.type
            val dataList: List<TokenCardData> = Gson().fromJson(tokenListJson, type)
            _tokenCardData.addAll(dataList)
        }
    }

    private fun getAbhaAddressProfiles() {
        viewModelScope.launch {
            try {
                _loading.postValue(true)
                val result = repo.getAbhaAddressProfiles()
                _profiles.emit(result)
                _loading.postValue(false)
            } catch (e: ApiException) {
                _loading.postValue(false)
                _error.emit(e)
            }
        }
    }

    /**
     * Overwrites the stored JSON with the full current list, so it runs after each change.
     */
    private fun updatePrefs() {
        val type = object : TypeToken<List<TokenCardData>>() {}.type
        val tokenListJson = Gson().toJson(_tokenCardData.toList(), type)
        preferenceUtils.set("token_data_list", tokenListJson)
    }

    val profiles: StateFlow<List<AbhaAddress>?> = _profiles
    val error: StateFlow<ApiException?> = _error
    val loading: LiveData<Boolean> = _loading

    fun reset() {
        // StateFlow skips equal values, so clearing lets an identical later error reach collectors
        // again.
        _error.value = null
    }

    fun retry() {
        getAbhaAddressProfiles()
    }

    /**
     * Matches on address only, so a null argument matches cards whose address is null.
     */
    fun hasActiveToken(abhaAddress: String?) = _tokenCardData.any { it.abhaAddress == abhaAddress }

    fun saveTokenData(
        hospitalName: String? = null,
        tokenNumber: String? = null,
        abhaAddress: String? = null
    ) {
        viewModelScope.launch {
            val newTokenData = TokenCardData(hospitalName, tokenNumber, abhaAddress)
            // No duplicate check: saving twice for one address keeps two cards.
            _tokenCardData.add(newTokenData)
            _activeToken.emit(newTokenData)
            updatePrefs()
        }
    }

    fun deleteToken(abhaAddress: String?) {
        viewModelScope.launch {
            // Removes every card with that address, and the active token is cleared even if
            // nothing matched.
            _tokenCardData.removeIf { it.abhaAddress == abhaAddress }
            _activeToken.emit(null)
            updatePrefs()
        }
    }

    fun getActiveTokenIfPresent(abhaAddress: String?) {
        viewModelScope.launch {
            // Emits null when no card matches, clearing any earlier active token.
            _activeToken.emit(_tokenCardData.firstOrNull { it.abhaAddress == abhaAddress })
        }
    }
}

/**
 * True for a null receiver or when the hospital name or token number is null or empty, e.g. ("H",
 * "", "a") gives true.
 */
fun TokenCardData?.isNullOrEmpty() = this?.hospitalName.isNullOrEmpty() || this?.tokenNumber.isNullOrEmpty()
