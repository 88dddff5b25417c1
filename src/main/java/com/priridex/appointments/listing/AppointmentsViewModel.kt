/*
 * Holds the state for a paged appointments screen that has a selectable delete mode. A
 * refresh-driven flow builds a new Pager on first collection and on each refreshAppointments call.
 * Each paging source it creates pushes its server response into appointmentsResponse, and
 * pelEvent, body, nav and footer are all derived from that response. Selected ids live in
 * appointmentsToDelete, which feeds selectionChangeSignal and isAnyAppointmentSelectedForDeletion.
 * deleteAppointments sends that set to the API, then refreshes, clears the set and leaves edit
 * mode.
 */
package com.priridex.appointments.listing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.appointments.dataSource.AppointmentsDataSource
import com.priridex.appointments.network.AppointmentsApi
import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.model.ServerResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class AppointmentsViewModel @Inject constructor(
    private val restApi: AppointmentsApi,
    private val accountRepository: AccountsRepository
) : ViewModel() {

    /**
     * Latest server response reported by a paging source; it is null until the first source emits.
     */
    private val appointmentsResponse: MutableStateFlow<ServerResponse?> = MutableStateFlow(null)

    /**
     * It has no replay, so a refresh emitted while appointments has no collector is dropped, not
     * queued.
     */
    private val refreshSignal by lazy { MutableSharedFlow<Unit>() }


    /**
     * The leading Unit triggers the first load. On each refresh signal, transformLatest cancels
     * the previous Pager collection and starts a fresh Pager, so only one paging stream is active
     * at a time.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val appointments: Flow<PagingData<SectionsItem>> = flow {
        // Emit initial load
        emit(Unit)
        // Subsequently emit on any refresh signal
        emitAll(refreshSignal)
    }.transformLatest {
        emitAll(
            Pager(
                config = PagingConfig(pageSize = 5),
                pagingSourceFactory = {
                    AppointmentsDataSource(restApi, accountRepository).also {
                        // The factory runs for the first load and again on each invalidation, and
                        // every new source gets its own coroutine forwarding its appointments into
                        // appointmentsResponse.
                        viewModelScope.launch {
                            appointmentsResponse.emitAll(it.appointments)
                        }
                    }
                }
            ).flow.cachedIn(viewModelScope)
        )
    }

    private val _isConnected by lazy { MutableStateFlow(false) }
    val isConnected = _isConnected.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val pelEvent = appointmentsResponse.transformLatest {
        emit(it?.interactions?.onView)
    }

    // Body sections

    @OptIn(ExperimentalCoroutinesApi::class)
    val body = appointmentsResponse.transformLatest {
        // Null or empty bodies are skipped, so collectors keep the last non-empty body instead of
        // being cleared; nav and footer follow the same rule.
        if (!it?.body.isNullOrEmpty())
            emit(it?.body)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    val nav = appointmentsResponse.transformLatest {
        if (!it?.nav.isNullOrEmpty())
            emit(it?.nav)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    val footer = appointmentsResponse.transformLatest {
        if (!it?.footer.isNullOrEmpty())
            emit(it?.footer)
    }

    /**
     * Held as a set, so selecting the same id twice keeps a single entry.
     */
    val appointmentsToDelete by lazy { MutableStateFlow<Set<String>>(HashSet()) }

    private val _editAppointments by lazy { MutableStateFlow(false) }
    val editAppointments = _editAppointments.asStateFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val selectionChangeSignal  = appointmentsToDelete.transformLatest {
        emit(Random.nextInt())
    }

    /**
     * True while at least one id is selected: {"a"} gives true and {} gives false.
     */
    val isAnyAppointmentSelectedForDeletion = appointmentsToDelete.transform {
        emit(it.isNotEmpty())
    }

    private fun addAppointmentsToBeDeleted(id: String) {
        viewModelScope.launch {
            // Adding an id that is already present yields an equal set, which the state flow does
            // not re-emit.
            val list = appointmentsToDelete.value + id
            println(list)
            appointmentsToDelete.emit(list)
        }

    }
    private fun removeAppointmentsToBeDeleted(id: String) {
        viewModelScope.launch {
            // Removing an id that is absent leaves the set unchanged.
            val list =  appointmentsToDelete.value - id
            println(list)
            appointmentsToDelete.emit(list)
        }
    }
    fun clearAppointmentsToDeleteList() {
        viewModelScope.launch {
            appointmentsToDelete.emit(emptySet())
        }

    }


    fun deleteAppointments() {
        viewModelScope.launch {
            try {
                // The selected ids are sent as a list under appointment_ids, together with the
                // account repository's profile token.
                val list = appointmentsToDelete.value.toList()
                val map = mapOf(
                    "appointment_ids" to list
                )
                restApi.deleteAppointments(
                    accountRepository.profileToken,
                    map
                )
                // refreshAppointments launches its own coroutine, so the reload is only queued
                // here; the selection and edit mode are reset once the API call has returned.
                refreshAppointments()
                appointmentsToDelete.emit(emptySet())
                _editAppointments.emit(false)

            } catch (e: Exception) {
                // On any failure, the selection and edit mode stay as they were.
                ApiErrorHandler.handleException(e, "AppointmentsViewModel")
                LogUtils.logException(e)
            }
        }

    }

    fun enableEdit(isEnabled: Boolean) {
        viewModelScope.launch {
            _editAppointments.emit(isEnabled)
        }
    }

    /**
     * Checked ids join the delete set, and unchecked ones leave it.
     */
    fun handleAppointmentSelection(id: String, isChecked: Boolean) {
        if (isChecked) {
            addAppointmentsToBeDeleted(id)
        } else {
            removeAppointmentsToBeDeleted(id)
        }
    }

    fun refreshAppointments() {
        viewModelScope.launch {
            refreshSignal.emit(Unit)
        }
    }

    fun isConnected(isConnected: Boolean) {
        viewModelScope.launch {
            _isConnected.emit(isConnected)
        }
    }

}
