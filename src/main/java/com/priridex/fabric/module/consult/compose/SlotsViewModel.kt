/*
 * Fetches a consult listing from the marketplace API with the current account's tokens and exposes
 * its body, nav and footer section lists as flows. getSlots runs the request in viewModelScope and
 * stores the result in one shared state flow, from which all three flows derive.
 */
package com.priridex.fabric.module.consult.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.module.consult.model.ConsultListingResponse
import com.priridex.fabric.module.consult.model.SectionsItem
import com.priridex.fabric.module.consult.network.MarketPlaceApi

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class SlotsViewModel @Inject constructor(
    private val marketPlaceApi: MarketPlaceApi,
    private val accountsRepository: AccountsRepository
) : ViewModel() {
    /**
     * Starts null, so body first emits null while nav and footer emit nothing until a response
     * arrives.
     */
    private val response = MutableStateFlow<ConsultListingResponse?>(value = null)

    val body: Flow<List<SectionsItem>?> = response
        .transformLatest { value -> emit(value?.body) }

    /**
     * Unlike body, a null response or null nav list is skipped rather than emitted.
     */
    val nav: Flow<List<SectionsItem>> = response
        .transformLatest { value -> value?.nav?.also { emit(it) } }

    val footer: Flow<List<SectionsItem>> = response
        .transformLatest { value -> value?.footer?.also { emit(it) } }

    fun getSlots(url: String, queryParams: Map<String, Any>) {
        viewModelScope.launch {
            try {
                // A result equal to the stored one emits nothing, since a state flow skips equal
                // values.
                marketPlaceApi.getSlots(
                    url = url,
                    profileToken = accountsRepository.profileToken,
                    authUser = accountsRepository.userId,
                    fabricToken = accountsRepository.fabricToken,
                    queryParams = queryParams
                ).also {
                    response.emit(it)
                }
            } catch (e: Exception){
                // A failure is only logged, and the previously stored response stays in place.
                LogUtils.logException(e)
            }
        }
    }
}
