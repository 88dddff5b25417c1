/*
 * Loads the first page of the instant consult listing and exposes the result, error and
 * connectivity state to the UI as flows. getInstantConsultListing sends the account tokens, the
 * selected city and country, and the optional fields from consultListingInitData to
 * MarketPlaceApi. It stores the response in a private StateFlow that metaData reads from.
 * errorState is cleared before each request and set when the request throws. isConnected only
 * holds whatever the caller last passed in.
 */
package com.priridex.fabric.module.consult.compose

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.module.consult.model.ConsultListingInitData
import com.priridex.fabric.module.consult.model.ConsultListingResponse
import com.priridex.fabric.module.consult.model.MetaData
import com.priridex.fabric.module.consult.network.MarketPlaceApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ConsultChoiceStartViewModel @Inject constructor(
    private val context: Application,
    private val marketPlaceApi: MarketPlaceApi,
    private val accountsRepository: AccountsRepository
) :
    ViewModel() {

    /**
     * Set this before calling getInstantConsultListing; if it is null, problemAreaId and
     * experimentVariant are sent as null.
     */
    var consultListingInitData: ConsultListingInitData? = null
    private val consultListingResponse: MutableStateFlow<ConsultListingResponse?> =
        MutableStateFlow(null)

    private val _errorState: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }
    val errorState: StateFlow<Boolean> = _errorState.asStateFlow()

    /**
     * Null responses and responses without metaData emit nothing, so collectors wait until a load
     * succeeds with metadata.
     */
    val metaData: Flow<MetaData> = consultListingResponse.transformLatest { response ->
        response?.metaData?.let {
            emit(it)
        }
    }

    private val _isConnected: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }
    val isConnected: StateFlow<Boolean> = _isConnected.asStateFlow()

    fun getInstantConsultListing() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Resetting here lets a retry clear the error left by a failed earlier call.
                    _errorState.emit(value = false)
                    val response = marketPlaceApi.getInstantConsultListing(
                        accountsRepository.profileToken,
                        accountsRepository.userId,
                        accountsRepository.fabricToken,
                        consultListingInitData?.problemAreaId,
                        city = LocationUtils.getSelectedCityName(context),
                        country = LocationUtils.getSelectedCountryName(context),
                        experimentVariant = consultListingInitData?.experimentVariant,
                        page = 1
                    )
                    consultListingResponse.emit(response)
                } catch (e: Exception) {
                    // On any exception the previous response stays in place, so metaData keeps its
                    // last value.
                    _errorState.emit(value = true)
                    LogUtils.logException(e)
                }
            }
        }
    }

    /**
     * This does not check the network; it only relays the state that the caller reports.
     */
    fun isNetConnected(isConnected: Boolean) {
        viewModelScope.launch {
            _isConnected.emit(isConnected)
        }
    }
}
