/*
 * Fetches a doctor's practice locations from the reach API and publishes each outcome as a Result
 * on a shared flow. At construction it adds one filter built from the saved practice ids. Each
 * fetch call fills a request map and builds auth headers, then launches the request in
 * viewModelScope. Errors other than cancellation are emitted as failures instead of being thrown.
 */
package com.priridex.fabric.search.reach.ui

import androidx.collection.ArrayMap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.search.reach.model.ReachDoctorLocation
import com.priridex.fabric.search.reach.model.ReachPillsFilters
import com.priridex.fabric.search.reach.network.ReachAPI
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReachDoctorLocationViewModel @Inject constructor(
    private val accountsRepository: AccountsRepository,
    private val preferenceUtils: PreferenceUtils,
    private val reachAPI: ReachAPI,
    savedStateHandle: SavedStateHandle,
) :
    ViewModel() {
    var filters = arrayListOf<ReachPillsFilters>()

    /**
     * With no replay or buffer, emit suspends until every current collector receives the value,
     * and a value emitted when nobody is collecting is lost.
     */
    private val _response: MutableSharedFlow<Result<ReachDoctorLocation>> by lazy {
        MutableSharedFlow()
    }

    val response = _response.asSharedFlow()
    /**
     * This map is reused across calls, so each call overwrites the same keys.
     */
    private val _map: MutableMap<String, Any> = mutableMapOf()

    init {
        // Saved ids such as [12, 40] become the strings ["12", "40"]. If the key is absent, the
        // value is null.
        filters.add(
            ReachPillsFilters(
                value = (savedStateHandle.get<ArrayList<Int>>("practice_ids")?.map { item ->
                    item.toString()
                })?.toMutableList() as ArrayList<String>?
            )
        )
    }

    fun getReachAllPracticeLocation(doctorResult: com.priridex.fabric.search.resulthelpers.Result?, practiceIds: Any?) {

        // Non-null practiceIds are sent as given. Otherwise the filters list is sent as a Gson
        // JSON string.
        if (practiceIds != null) {
            _map["filters"] = practiceIds
        } else {
            _map["filters"] = Gson().toJson(filters)
        }
        _map["platform"] = "ANDROID"
        // If any link in this chain is null, toString() produces the text "null".
        _map["provider_id"] = doctorResult?.relation?.provider?.id.toString()
        val headers = ArrayMap<String, String>().apply {
            put("X-FABRIC-API-TOKEN", preferenceUtils.getStringPreference("fabric_token"))
            put("X-PROFILE-TOKEN", accountsRepository.profileToken)
        }
        viewModelScope.launch {
            try {
                val reachDoctorLocation = reachAPI.getReachDoctorLocation(headers,_map)
                _response.emit(Result.success(reachDoctorLocation))
            } catch (e: Exception) {
                // Rethrowing cancellation lets the coroutine stop normally when the scope is
                // cleared, instead of emitting it as a failure.
                if (e is CancellationException) throw e
                _response.emit(Result.failure(e))
            }
        }
    }
}
