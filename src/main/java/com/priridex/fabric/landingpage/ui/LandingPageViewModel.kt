/*
 * Holds the landing page data for a screen. Each getLandingPage call refreshes the filters from
 * the stored location and sets a new paged response from the repository. loadState, sections and
 * homeResponse always follow the response that was set last, so observers change source without
 * subscribing again.
 */
package com.priridex.fabric.landingpage.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.PagedResponse
import com.priridex.fabric.core.utils.abtest.HomeScreenAbTestUtils
import com.priridex.fabric.landingpage.data.LandingPageRepository
import com.priridex.home.model.Filters
import com.priridex.home.model.HomeResponse
import com.priridex.home.model.Section
import javax.inject.Inject

class LandingPageViewModel @Inject constructor(
    private val context: Application,
    private val repository: LandingPageRepository
) : ViewModel() {
    private val pagedResponse = MutableLiveData<PagedResponse<HomeResponse, Section>>()
    /**
     * switchMap points these three streams at the newest PagedResponse's LiveData each time
     * pagedResponse changes, so nothing is emitted before the first getLandingPage call.
     */
    val loadState: LiveData<NetworkState> = pagedResponse.switchMap { it.networkState }
    val sections: LiveData<PagedList<Section>> = pagedResponse.switchMap { it.pagedList }
    val homeResponse: LiveData<HomeResponse> = pagedResponse.switchMap { it.response }

    var filters = Filters(
        cityName = LocationUtils.getSelectedCityName(context),
        appVersion = 795,
        variant = HomeScreenAbTestUtils.variant,
        country = LocationUtils.getSelectedCountryName(context),
        locality = LocationUtils.getSelectedLocalityName(context),
        latitude = LocationUtils.getLatitude(context),
        longitude = LocationUtils.getLongitude(context)
    )

    fun getLandingPage(type: String) {
        val city = LocationUtils.getSelectedCityName(context)
        val country = LocationUtils.getSelectedCountryName(context)

        // Only the city is compared. If it changed, city and country are refreshed together, while
        // locality and coordinates keep the values read when the view model was built.
        if (city != filters.cityName) {
            filters = filters.copy(cityName = city, country = country)
        }

        pagedResponse.value = repository.getPagedResponse(filters=filters, type = type)
    }
}
