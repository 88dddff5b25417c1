/*
 * Runs problem-area search. search launches on a main-dispatcher scope, loads the paid
 * problem-area list if it is not cached yet, and sends the trimmed query to the repository. It
 * maps each returned id to a cached paid area and posts the result or error to searchResults.
 * cancelSearch stops in-flight searches but keeps the scope usable, while onCleared cancels the
 * scope for good. The error-section helpers delegate to the repository.
 */
package com.priridex.fabric.module.consult.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.NetworkResponse
import com.priridex.fabric.module.consult.home.data.ConsultHomeRepository
import com.priridex.fabric.module.consult.network.entity.ProblemArea
import com.priridex.home.model.Section
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class ConsultSearchViewModel @Inject constructor(private val repository: ConsultHomeRepository) : ViewModel() {

    /**
     * With a SupervisorJob, one failed search does not cancel its siblings, and cancelChildren
     * leaves the job active for later launches.
     */
    private val searchJob = SupervisorJob()
    private val searchScope = CoroutineScope(Dispatchers.Main + searchJob)
    /**
     * Cache filled on the first search. It stays null if the fetch throws or returns null, so the
     * next search fetches again.
     */
    private var paidProblemAreas: List<ProblemArea>? = null

    private val _searchResults = MutableLiveData<NetworkResponse<List<ProblemArea?>?>>()
    val searchResults: LiveData<NetworkResponse<List<ProblemArea?>?>> = _searchResults

    override fun onCleared() {
        super.onCleared()
        searchScope.cancel()
    }

    fun cancelSearch() {
        searchJob.cancelChildren()
    }

    fun getErrorSection(): Section {
        return repository.getErrorSection()
    }

    private suspend fun fetchPaidProblemAreas() {
        this.paidProblemAreas = repository.getPaidProblemAreas().problemAreas
    }

    fun search(text: String) {
        searchScope.launch {
            try {
                // Two searches launched before the first fetch finishes can each fetch, and the
                // later result overwrites the cache.
                if (paidProblemAreas == null) {
                    fetchPaidProblemAreas()
                }
                val query = text.trim()
                val problemAreaIds = repository.search(query).problemAreaIds
                // Resolve each predicted id to its paid problem area, or null when unknown
                val problemAreas = problemAreaIds?.map { id ->
                    paidProblemAreas?.find { it.id == id }
                }
                // Ids with no cached match become null entries, and a null id list is posted as
                // Success(null).
                _searchResults.value = NetworkResponse.Success(problemAreas)
            } catch (throwable: Throwable) {
                ApiErrorHandler.handleException(throwable, "ConsultSearchViewModel")
                LogUtils.logException(throwable)
                // Cancellation, for example from cancelSearch, is still handled and logged but not
                // posted as an error.
                if (throwable is CancellationException) return@launch
                _searchResults.value = NetworkResponse.Error(throwable)
            }
        }
    }

    /**
     * Runs in viewModelScope rather than searchScope, so cancelSearch does not stop it.
     */
    fun syncErrorSection(uhid: String? = null) = viewModelScope.launch {
        repository.syncErrorSection(uhid)
    }

}
