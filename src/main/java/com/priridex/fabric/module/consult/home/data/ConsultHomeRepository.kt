/*
 * Supplies consult home data: a paged list of sections built from a source factory, plus suspend
 * calls for paid problem areas, text prediction and a cached error section. getHome links LiveData
 * together so that response data and network state follow the latest source emitted by the
 * factory's sourceLiveData. syncErrorSection stores an error section as JSON in preferences.
 * getErrorSection reads it back and falls back to a bundled asset when nothing usable is stored.
 */
package com.priridex.fabric.module.consult.home.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.google.gson.Gson
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.fabric.core.utils.ResourcesUtils
import com.priridex.fabric.module.consult.data.ConsultPreferences
import com.priridex.fabric.module.consult.model.PredictProblemArea
import com.priridex.fabric.module.consult.network.entity.ProblemAreaFee
import com.priridex.home.model.HomeResponse
import com.priridex.home.model.Section

import javax.inject.Inject

import kotlinx.coroutines.withContext

class ConsultHomeRepository @Inject constructor(
    private val apiService: ConsultHomeApiService,
    private val accountsRepository: AccountsRepository,
    private val deviceUtils: DeviceUtils,
    private val preferences: ConsultPreferences,
    private val resourcesUtils: ResourcesUtils,
    private val schedulerProvider: BaseSchedulerProvider,
    ) {

    /**
     * Created on first use and shared by getErrorSection and syncErrorSection, so the same Gson
     * both writes and reads the stored section.
     */
    private val gson by lazy { Gson() }

    fun getHome(
        queryParams: ConsultHomeQueryParams,
        pageSize: Int = DEFAULT_PAGE_SIZE,
    ): PagedResponse<HomeResponse, Section> {
        val predictionSourceFactory = ConsultHomeSourceFactory(
            apiService,
            accountsRepository,
            queryParams
        )

        // The first load asks for one more item than a page, so with the default page size of 2 it
        // requests 3 sections. The next page is fetched when the list comes within 2 items of its
        // end.
        val config: PagedList.Config = PagedList.Config.Builder()
            .setInitialLoadSizeHint(pageSize + 1)
            .setPrefetchDistance(pageSize)
            .setPageSize(pageSize)
            .build()

        val livePagedList: LiveData<PagedList<Section>> =
            LivePagedListBuilder(predictionSourceFactory, config)
                .setFetchExecutor(schedulerProvider.network())
                .build()

        // switchMap moves to the new source's LiveData each time sourceLiveData emits, so callers
        // keep one stable LiveData across source changes.
        val getResponse = predictionSourceFactory.sourceLiveData.switchMap { source ->
            source.response
        }
        val getNetworkState = predictionSourceFactory.sourceLiveData.switchMap { source ->
            source.networkState
        }

        return PagedResponse(
            pagedList = livePagedList,
            data = getResponse,
            networkState = getNetworkState,
            retry = { predictionSourceFactory.sourceLiveData.value?.retry() })
    }

    /**
     * Runs on the IO dispatcher and asks for the v2 paid list for the current user with no uhid.
     * Failures are not caught here and reach the caller.
     */
    suspend fun getPaidProblemAreas(): ProblemAreaFee = withContext(schedulerProvider.ioDispatcher()) {
        apiService.getProblemAreas(
            profileToken = accountsRepository.profileToken,
            version = "v2",
            isPaid = true,
            accountId = accountsRepository.userId,
            uhid = null,
        )
    }

    /**
     * Sends the text with the profile token, device id and user id on the IO dispatcher. Errors
     * propagate to the caller.
     */
    suspend fun search(text: String): PredictProblemArea = withContext(schedulerProvider.ioDispatcher()) {
        apiService.predictProblemAreas(
            profileToken = accountsRepository.profileToken,
            deviceId = deviceUtils.getDeviceId(),
            text = text,
            accountId = accountsRepository.userId
        )
    }
    fun getErrorSection(): Section {
        val fileNameJson = "json/consult_search_error_section.json"
        // A null, empty or blank stored value falls back to the asset file, so a sync that never
        // ran or never succeeded still yields a section.
        val errorSection =
            preferences.getStringPreference(ERROR_SECTION_KEY).takeIf { !it.isNullOrBlank() } ?: resourcesUtils.getStringAsset(fileNameJson)
        return gson.fromJson(errorSection, Section::class.java)
    }

    suspend fun syncErrorSection(uhid : String? = null) {
        withContext(schedulerProvider.ioDispatcher()) {
            try {
                val errorSection = apiService.getTopSpecialities(accountsRepository.profileToken, uhid)
                // Overwrites any earlier stored copy with the freshly fetched top specialities,
                // serialized to JSON.
                preferences.set(ERROR_SECTION_KEY, gson.toJson(errorSection))
            } catch (throwable: Throwable) {
                ApiErrorHandler.handleException(throwable, TAG)
                LogUtils.logException(throwable)
            }
        }
    }

    companion object {
        private const val TAG = "ConsultHomeRepository"
        private const val DEFAULT_PAGE_SIZE = 2
        private const val ERROR_SECTION_KEY = "consult_error_section"
    }
}
