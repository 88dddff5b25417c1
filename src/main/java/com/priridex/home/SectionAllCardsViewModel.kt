/*
 * Turns a request for a section's cards into a paged response from the repository, and exposes
 * that response's LiveData to the UI. getAllCards builds query params from the caller's url and
 * deep-link extras plus the selected city and UHID, then replaces pagedResponse. The switchMap
 * fields then follow whichever response is current, so observers move to each new load without
 * subscribing again. handleItemRetry forwards to the current response's retry.
 */
package com.priridex.home

import androidx.lifecycle.switchMap
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.fabric.core.utils.UiState
import com.priridex.home.data.SectionAllCardsQueryParams
import com.priridex.home.data.SectionAllCardsRepository
import com.priridex.home.model.Card
import com.priridex.home.model.Section
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SectionAllCardsViewModel @Inject constructor(
    private val locationUtils: LocationUtils,
    private val repository: SectionAllCardsRepository,
    private val plusRepository: IPlusRepository,
) : ViewModel() {
    private val pagedResponse: MutableLiveData<PagedResponse<Section, Card>> =
        MutableLiveData<PagedResponse<Section, Card>>()
    val networkState = pagedResponse.switchMap { it.networkState }
    val sectionResponse = pagedResponse.switchMap { it.response }
    val cards = pagedResponse.switchMap { it.pagedList }
    val uiState = MutableLiveData<UiState>()
    /**
     * Both read the last loaded Section; before any load, variant falls back to "" and
     * homeJsonVersion falls back to 8.
     */
    val variant: String get() = pagedResponse.value?.response?.value?.variant ?: ""
    val homeJsonVersion: Int get() = pagedResponse.value?.response?.value?.version ?: 8

    fun getAllCards(urlExists: Boolean = false, url: String? = null, extraDeepLinkParams: Map<String, Any?>) {
        // The url keeps only the part before "?", so "a/b?x=1" becomes "a/b". Null extras are
        // dropped, so the map holds only non-null values.
        val queryParams = SectionAllCardsQueryParams(
            urlExists,
            url?.substringBefore("?") ?: "",
            extraDeepLinkParams.filterValues { it != null }.mapValues { it.value!! },
            locationUtils.getSelectedCityName() ?: "",
            uhid = plusRepository.getSelectedUhid()
        )
        pagedResponse.value = repository.getAllCards(queryParams)
    }

    fun handleItemRetry() {
        pagedResponse.value?.retry?.invoke()
    }
}
