/*
 * Loads a provider's relations one page at a time and exposes list, progress-bar and title state
 * for a screen. fetchProviderRelations checks connectivity, then calls the repository with
 * providerUuid, pageNumber and the selected city name, and posts the result into
 * providerRelationsResponse. The mapping built in init turns that result into
 * responseRelationsList, stores heimdallConfig on success, and raises a server error only for page
 * one. pageNumber changes only through incrementPageNumberByOne, and checkIsLoading reports
 * whether a request is in flight.
 */
package com.priridex.provider.profile.viewmodel.allrelations

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.Output
import com.priridex.fabric.core.utils.toOutput
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.ProviderProfileRepository
import com.priridex.provider.profile.data.model.HeimdallConfig
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.viewmodel.ErrorTypes
import com.priridex.provider.profile.viewmodel.ErrorViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class AllRelationsViewModel @Inject constructor(
    private val context: Application,
    private val repository: ProviderProfileRepository,
    val errorViewModel: ErrorViewModel
) : AndroidViewModel(context) {
    var heimdallConfig: HeimdallConfig? = null
    /**
     * Lateinit, so it must be assigned before fetchProviderRelations runs, or reading it throws.
     */
    lateinit var providerUuid: String
    private var isLoading = false

    private val relationsListVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    /**
     * distinctUntilChanged means observers are notified only when the visibility actually changes,
     * so setting GONE twice does not fire again.
     */
    val _relationsListVisibility: LiveData<Int> = relationsListVisibility.distinctUntilChanged()

    private val progressBarVisibility = MutableLiveData<Int>().apply { value = View.GONE }
    val _progressBarVisibility: LiveData<Int> = progressBarVisibility.distinctUntilChanged()

    private val titleText = MutableLiveData<String>()
    val _titleText: LiveData<String> = titleText.distinctUntilChanged()

    var pageNumber = 1
        private set
    private val providerRelationsResponse = MutableLiveData<Output<ProviderProfileResponseOld>>()
    val responseRelationsList: LiveData<ProviderRelations?>

    init {
        // A retry re-requests the current pageNumber when connected, and otherwise shows the
        // no-internet error again.
        errorViewModel.retryFunction = {
            if (context.isNetConnected()) {
                fetchProviderRelations()
            } else errorViewModel.setError(ErrorTypes.ERROR_NO_INTERNET)
        }

        // The map is lazy: its side effects on visibility, heimdallConfig and errors run only
        // while responseRelationsList has an active observer.
        responseRelationsList = providerRelationsResponse.map { it ->
            when (it) {
                is Output.Success -> {
                    relationsListVisibility.value = View.VISIBLE
                    heimdallConfig = it.value.data.heimdallConfig
                    it.value.data.providerRelations
                }

                else -> {
                    // show server error when the first page fails to load
                    if (pageNumber == 1) {
                        relationsListVisibility.value = View.GONE
                        errorViewModel.setError(ErrorTypes.ERROR_SERVER)
                    }
                    // A failed later page yields null with no error, so the list already shown
                    // stays visible.
                    null
                }
            }
        }
    }

    fun checkIsLoading(): Boolean = isLoading


    fun fetchProviderRelations() {
        // Only page one is blocked offline; later pages still send the request, and a failure then
        // maps to null.
        if (context.isNetConnected().not() && pageNumber == 1) {
            relationsListVisibility.value = View.GONE
            errorViewModel.setError(ErrorTypes.ERROR_NO_INTERNET)
            return
        }

        progressBarVisibility.value = View.VISIBLE
        isLoading = true
        viewModelScope.launch {
            // Thrown exceptions are turned into an Output, so the mapping's failure branch handles
            // them like any other unsuccessful result.
            val output: Output<ProviderProfileResponseOld> = try {
                repository
                    .getProviderRelations(
                        providerUuid,
                        pageNumber,
                        LocationUtils.getSelectedCityName(context)
                    ).toOutput()
            } catch (e: Throwable) {
                ApiErrorHandler.handleException(e, "AllRelationsViewModel")
                e.toOutput()
            }
            providerRelationsResponse.value = output
            progressBarVisibility.value = View.GONE
            isLoading = false
        }
    }

    fun filterRelations(
        response: ProviderRelations,
        removalRelationId: String?,
    ): List<ProviderRelations.Relation>? {
        // Keeps each relation whose id differs, e.g. ids a, b, c with removal id b gives a, c;
        // returns null when relations is null.
        return response.relations?.filter { it.id != removalRelationId }
    }

    fun incrementPageNumberByOne() {
        pageNumber++
    }

    fun setTitle(doctorName: String?) {
        // A null name falls back to the all-practices string; otherwise the name is formatted into
        // practices_of.
        titleText.value = doctorName?.let {
            context.getString(R.string.practices_of, it)
        } ?: context.getString(R.string.all_practices)
    }
}
