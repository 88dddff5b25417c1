/*
 * Loads one appointment's server-driven screen through the appointments API and keeps the latest
 * successful reply in a single state flow. The body, nav, footer, view-event and bottom-sheet
 * flows all derive from that reply. While the reply's UI status is blank, the load repeats every
 * five seconds. Viewing a reply that has an appointment id sends an analytics event, with a slot
 * value taken from a status-specific card section. The patch calls share the refresh flag with the
 * load and log failures with account and appointment ids.
 */
package com.priridex.appointments.detail

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.appointments.network.AppointmentsApi
import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.sdui.compose.components.ProductCard4Content
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.model.ServerResponse
import com.priridex.sdui.compose.utils.gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class AppointmentsDetailViewModel @Inject constructor(
    private val restApi: AppointmentsApi,
    private val accountsRepository: AccountsRepository,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {
    /**
     * Stays null until the first successful load, and later loads replace it whole; each derived
     * flow below reacts to that replacement.
     */
    private val response: MutableStateFlow<ServerResponse?> by lazy { MutableStateFlow(null) }
    private val _swipeRefreshing = MutableStateFlow(false)
    /**
     * Set true before each request and false on both the success and the exception paths, so a
     * failed call does not leave it stuck on.
     */
    val swipeRefreshing: StateFlow<Boolean> = _swipeRefreshing

    private val _isConnected: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }
    val isConnected = _isConnected.asStateFlow()
    fun getProfileToken(): String {
        return accountsRepository.profileToken
    }
    @Suppress("DEPRECATION")
    fun cancelledAppointment(response: ServerResponse?): String {
        // Re-serialises the fourth section's content and parses it as a card; if that section is
        // missing, Gson writes "null", parses it back as null, and the result falls to "".
        val contentString = gson.toJson(response?.sections?.getOrNull(3)?.section?.content)
        val data = gson.fromJson<ProductCard4Content>(
            contentString,
            object : TypeToken<ProductCard4Content>() {}.type
        )
        // Cancelled cards carry the value in the second modifier, so any card with fewer than two
        // modifiers yields "".
        var patientName: String = data?.bodyLine1?.modifiers?.getOrNull(1)?.displayText ?: ""
        return patientName
    }
    @Suppress("DEPRECATION")
    fun completedAppointment(response: ServerResponse?): String
    {
        // Completed cards read the third section and its first modifier, not the fourth section as
        // for cancelled ones.
        val contentString = gson.toJson(response?.sections?.getOrNull(2)?.section?.content)
        val data = gson.fromJson<ProductCard4Content>(
            contentString,
            object : TypeToken<ProductCard4Content>() {}.type
        )
        var patientName:String= data?.bodyLine1?.modifiers?.getOrNull(0)?.displayText ?: ""
        return patientName
    }
    @Suppress("DEPRECATION")
    fun confirmedAppointment(response: ServerResponse?): String
    {
        val contentString = gson.toJson(response?.sections?.getOrNull(2)?.section?.content)
        val data = gson.fromJson<ProductCard4Content>(
            contentString,
            object : TypeToken<ProductCard4Content>() {}.type
        )
        // Confirmed cards use the line's label, not a modifier.
        var patientName= data?.bodyLine1?.label ?: ""
        return patientName
    }
    @SuppressLint("SuspiciousIndentation")
    fun getAppointmentsDetail(id: String?,) {


        viewModelScope.launch {
            try {
                _swipeRefreshing.emit(true)
                val token = getProfileToken()

                // A null id is passed through unchanged.
                val result = restApi.getAppointmentsDetail(token,id)
                _swipeRefreshing.emit(false)
                val body = result.body()
                if (result.isSuccessful && body != null) {
                    response.emit(body)
                    // Poll again while the status is not yet available
                    if (body.metaData?.uiStatus?.isBlank() == true) {
                        delay(5000)
                        getAppointmentsDetail(id)
                    }
                }
                else {
                    // Leaves the previous reply in place, so the screen keeps its last data.
                    ApiErrorHandler.handleResponseError(result,"AppointmentsDetailViewModel")
                }
            } catch (e: Exception) {
                _swipeRefreshing.emit(false)
                ApiErrorHandler.handleException(e, "AppointmentsDetailViewModel")
                val accountId = accountsRepository.userId
                // The id may be null here.
                val map = mutableMapOf("Account ID" to accountId, "Appointment ID" to id)
                LogUtils.logException(e, map)
            }
        }
    }

    /**
     * The block runs for each collector of this cold flow, so two collectors log the view twice.
     */
    val pelEvent = response.transformLatest {
        emit(it?.interactions?.onView)
        if (it?.metaData?.appointmentId != null)
        {
            logEventAndSetCrashlyticsKeys(it)
        }
    }

    fun logEventAndSetCrashlyticsKeys(data:ServerResponse?) {
        // When a key is missing, toString gives "null", which matches no branch below, so the slot
        // entry is left out.
        val statusType = data?.interactions?.onView?.pelEvent?.objectContext?.get("Appointment Status").toString()
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["doctor_id"] =(data?.interactions?.onView?.pelEvent?.objectContext?.get("Doctor Id")).toString()
        paramsMap["appointment_id"] = (data?.interactions?.onView?.pelEvent?.objectContext?.get("Appointment Id")).toString()
        paramsMap["appointment_type"] = (data?.interactions?.onView?.pelEvent?.objectContext?.get("Appointment Type")).toString()
        paramsMap["relation_id"] = (data?.interactions?.onView?.pelEvent?.objectContext?.get("Practice Doctor Id")).toString()
        // For example, "PAST" reads the third section and its first modifier; any other status
        // sends the event without slot_time.
        when(statusType){
            "UPCOMING" -> {
                paramsMap["slot_time"] = confirmedAppointment(data)
            }
            "PAST" ->{
                paramsMap["slot_time"] = completedAppointment(data)
            }
            "CANCELLED" ->{
                paramsMap["slot_time"] = cancelledAppointment(data)
            }
        }

        LogUtils.logData(paramsMap, "AppointmentsDetailViewModel")

        // Every map value is already a string, so putString covers each entry.
        val bundle = Bundle();
        for ((key, value) in paramsMap) {
            bundle.putString(key, value)
        }
        firebaseAnalyticsManager.trackEvent("AppointmentsDetailViewModel",bundle, true)


    }

    fun patchApi(url: String?,id: String?,requestParams: Map<String, Any?>?,onSuccess:() -> Unit)
    {
        viewModelScope.launch {
            try {
                _swipeRefreshing.emit(true)
                // The response is not inspected, so onSuccess runs whenever the call returns
                // without throwing.
                restApi.patchApi(getProfileToken(),url,requestParams)
                _swipeRefreshing.emit(false)
                onSuccess()

            } catch (e:Exception)
            {
                _swipeRefreshing.emit(false)
                ApiErrorHandler.handleException(e, "AppointmentsDetailViewModel")
                // A null value becomes the string "null".
                val requestParamsMap = requestParams?.mapValues {
                    it.value.toString()
                }

                // This is null when requestParams is null, so the ids are logged only with params;
                // on a key clash, the id entries win because the right side of + takes priority.
                val mergedMap: Map<String, String?>? =
                    requestParamsMap?.let {
                        val accountId = accountsRepository.userId
                        val map = mutableMapOf("Account ID" to accountId, "Appointment ID" to id)
                        requestParamsMap + map
                    }
                LogUtils.logException(e,mergedMap)



            }
        }
    }
    /**
     * Written by the UI; each new value re-runs the sheet lookup below.
     */
    val modalBottomSheetId: MutableStateFlow<String?> =MutableStateFlow(null)
    /**
     * Null or empty lists emit nothing, so collectors keep the last non-empty body.
     */
    val body: Flow<List<SectionsItem>> = response.transformLatest {
        it?.body?.let {
            if (it.isNotEmpty()) {
                emit(it)
            } }
    }
    val nav: Flow<List<SectionsItem>> = response.transformLatest {
        // The plain let also receives null, and isNullOrEmpty filters it out.
        it?.nav  .let {
            if (!it.isNullOrEmpty()) {
                emit(it)
            } }
    }
    val footer: Flow<List<SectionsItem>> = response.transformLatest {
        it?.footer?.let {
            if (it.isNotEmpty()) {
                emit(it)
            } }
    }
    val  modalBottomSheetData = modalBottomSheetId.transformLatest {
        // Reads the reply held at the moment the id changes; a later reply does not re-run the
        // lookup until the id changes again.
        val section:SectionsItem? = response.value?.getSection(modalBottomSheetId.value)
        if(section != null && (section.section != null)){ emit(section) }
    }
    fun isConnected(isConnected: Boolean) {
        // The value is emitted inside a coroutine, so it arrives asynchronously rather than when
        // this call returns.
        viewModelScope.launch { _isConnected.emit(isConnected) }
    }
}
