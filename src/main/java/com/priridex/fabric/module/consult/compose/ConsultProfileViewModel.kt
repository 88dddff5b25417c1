/*
 * Loads one doctor profile from the marketplace API and splits the response into body, nav and
 * footer sections and a view analytics action. The request combines the fields of
 * consultProfileInitData, the account tokens and the selected city, and its result goes into one
 * state flow that the four derived flows read. consultProfileInitData should be set before
 * getDoctorProfile or getSlotsMap is called; while it is null, every profile field is sent as
 * null. The screen reports network state through isNetConnected, and analytics actions are passed
 * to PelManager.
 */
package com.priridex.fabric.module.consult.compose

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.model.ConsultListingResponse
import com.priridex.fabric.module.consult.model.ConsultProfileInitData
import com.priridex.fabric.module.consult.model.SectionsItem
import com.priridex.fabric.module.consult.network.MarketPlaceApi
import com.priridex.pel.android.helper.JsonBuilder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ConsultProfileViewModel @Inject constructor(
    private val context: Application,
    private val marketPlaceApi: MarketPlaceApi,
    private val accountsRepository: AccountsRepository
) : ViewModel() {

    /**
     * Read again on every call, so a change only affects later requests and slot maps.
     */
    var consultProfileInitData: ConsultProfileInitData? = null

    /**
     * Starts as null, which the derived flows skip, so they emit nothing until a fetch succeeds.
     * As a StateFlow, it does not re-emit a response equal to the current one.
     */
    private val doctorProfileResponse = MutableStateFlow<ConsultListingResponse?>(null)

    /**
     * A missing or empty body emits nothing, so collectors keep the last sections they received.
     */
    val body: Flow<List<SectionsItem>> = doctorProfileResponse.transformLatest { response ->
        response?.body?.takeIf { it.isNotEmpty() }?.let { emit(it) }
    }

    val nav: Flow<List<SectionsItem>> = doctorProfileResponse.transformLatest { response ->
        response?.nav?.takeIf { it.isNotEmpty() }?.let { emit(it) }
    }

    val footer: Flow<List<SectionsItem>> = doctorProfileResponse.transformLatest { response ->
        response?.footer?.takeIf { it.isNotEmpty() }?.let { emit(it) }
    }

    /**
     * Because the source is a StateFlow, a collector that subscribes later receives the current
     * response's onView action again.
     */
    val pelViewedEvent: Flow<ActionType> = doctorProfileResponse.transformLatest { response ->
        response?.interactions?.onView?.let { emit(it) }
    }

    private val connectedState by lazy { MutableStateFlow(false) }
    /**
     * Stays false until the screen calls isNetConnected.
     */
    val isConnected = connectedState.asStateFlow()

    fun getDoctorProfile() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Any exception is logged and dropped, and the response flow keeps its previous
                // value, so collectors see no error state.
                try {
                    val problemAreaId = consultProfileInitData?.problemAreaId
                    val fabricId = consultProfileInitData?.fabricId
                    val practiceDoctorId = consultProfileInitData?.practiceDoctorId
                    val practiceId = consultProfileInitData?.practiceId
                    val doctorAvailabilityType = consultProfileInitData?.doctorAvailabilityType
                    val onlineConsult = consultProfileInitData?.onlineConsult
                    val from = consultProfileInitData?.from
                    val to = consultProfileInitData?.to
                    val experimentVariant = consultProfileInitData?.experimentVariant
                    // The city is read at request time, so a city change only applies to the next
                    // fetch.
                    val city = LocationUtils.getSelectedCityName(context)
                    val consultListingResp = marketPlaceApi.getDoctorProfile(
                        profileToken = accountsRepository.profileToken,
                        authUser = accountsRepository.userId,
                        fabricToken = accountsRepository.fabricToken,
                        problemAreaId = problemAreaId,
                        fabricId = fabricId,
                        doctorAvailabilityType = doctorAvailabilityType,
                        onlineConsult = onlineConsult,
                        practiceId = practiceId,
                        practiceDoctorId = practiceDoctorId,
                        from = from,
                        to = to,
                        experimentVariant = experimentVariant,
                        city = city,
                    )

                    doctorProfileResponse.emit(consultListingResp)
                } catch (exception: Exception) {
                    LogUtils.logException(exception)
                }
            }
        }
    }

    /**
     * Repeats most of the profile request fields, keeping nulls as entries. The context is fixed
     * to "all_slots", online_consult is always true whatever the init data says, and the
     * availability type is left out.
     */
    fun getSlotsMap(): Map<String, Any?> {
        return mutableMapOf(
            "fabric_id" to consultProfileInitData?.fabricId,
            "context" to "all_slots",
            "online_consult" to true,
            "practice_doctor_id" to consultProfileInitData?.practiceDoctorId,
            "from" to consultProfileInitData?.from,
            "to" to consultProfileInitData?.to,
            "experiment_variant" to consultProfileInitData?.experimentVariant,
            "problem_area_id" to consultProfileInitData?.problemAreaId,
            "city" to LocationUtils.getSelectedCityName(context),
            "platform" to "Android",
            "practice_id" to consultProfileInitData?.practiceId
        )
    }

    /**
     * Returns false when the init data is null, and also for "available_now" or any other value
     * that is not an exact match.
     */
    fun isAvailableLater(): Boolean{
        return consultProfileInitData?.doctorAvailabilityType == DOCTOR_AVAILABILITY_TYPE_LATER
    }

    /**
     * A repeated equal value does not notify collectors of isConnected again.
     */
    fun isNetConnected(isConnected: Boolean) {
        viewModelScope.launch {
            connectedState.emit(isConnected)
        }
    }

    /**
     * Nothing is tracked when the action or its pelEvent is null.
     */
    fun trackPelEvent(actionType: ActionType?) {
        actionType?.pelEvent?.let {
            // Only entries with a non-null value are sent
            val objectContextJson = JsonBuilder().apply {
                // Values are sent as strings, so a context of "slot" to 3 and "x" to null becomes
                // just slot = "3". A null context map leaves the builder empty.
                it.objectContext
                    ?.filterValues { value -> value != null }
                    ?.forEach { (key, value) ->
                        put(key, value.toString())
                    }
            }
            val actionContextJson = JsonBuilder().apply {
                it.actionContext
                    ?.filterValues { value -> value != null }
                    ?.forEach { (key, value) ->
                        put(key, value.toString())
                    }
            }

            // Both builders are passed even when they are empty.
            PelManager.sharedInstance.track {
                `object` = it.objectName
                action = it.actionName
                objectContext = objectContextJson
                actionContext = actionContextJson
            }
        }
    }

    companion object {
        private const val TAG = "ConsultListingViewModel"
        private const val DOCTOR_AVAILABILITY_TYPE_NOW = "available_now"
        /**
         * Compared by exact string against doctorAvailabilityType in isAvailableLater.
         */
        private const val DOCTOR_AVAILABILITY_TYPE_LATER = "available_later"
    }
}
