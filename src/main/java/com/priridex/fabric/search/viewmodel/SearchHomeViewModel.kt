/*
 * Keeps location-based search filters and publishes a paged search home result built from them.
 * Each getSearchHome call refreshes the filters from the saved location when the city has changed,
 * asks the repository for a new PagedResponse and stores it in pagedResponse. The three public
 * LiveData values read from whichever response is current, so nothing is loaded until
 * getSearchHome is first called.
 */
package com.priridex.fabric.search.viewmodel

import androidx.lifecycle.switchMap
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.fabric.search.network.repository.SearchHomeRepository
import com.priridex.home.model.Filters
import com.priridex.home.model.HomeResponse
import com.priridex.home.model.Section
import javax.inject.Inject

class SearchHomeViewModel @Inject constructor(private val context: Application, private val repository: SearchHomeRepository): ViewModel(){

    private val pagedResponse = MutableLiveData<PagedResponse<HomeResponse, Section>>()
    /**
     * switchMap moves to the new response's networkState each time pagedResponse changes and stops
     * following the previous one; sections and searchHomeResponse follow the same rule.
     */
    val loadState: LiveData<NetworkState> = pagedResponse.switchMap { pagedResponse -> pagedResponse.networkState}
    val sections: LiveData<PagedList<Section>> = pagedResponse.switchMap { pagedResponse -> pagedResponse.pagedList}
    val searchHomeResponse: LiveData<HomeResponse> = pagedResponse.switchMap { response -> response.response}
    var filters: Filters

    init {
        // The filters start from the saved city, locality and country when the model is created,
        // and getSearchHome compares against this cityName.
        filters = Filters(LocationUtils.getSelectedCityName(context), 795,
                locality = LocationUtils.getSelectedLocalityName(context),
                country = LocationUtils.getSelectedCountryName(context))
    }

    fun getSearchHome() {
        val cityName = LocationUtils.getSelectedCityName(context)
        val countryName = LocationUtils.getSelectedCountryName(context)
        if(cityName != filters.cityName) {
            // copy keeps other fields and replaces city, locality and country. A changed
            // country with the same city is not picked up.
            filters = filters.copy(cityName, locality = LocationUtils.getSelectedLocalityName(context), country = countryName)
        }
        // A new PagedResponse is set on every call, even when the filters are unchanged, so
        // observers always move to fresh data.
        pagedResponse.value = repository.getPagedResponse(filters)
    }
}
