/*
 * Drives the order home screen by holding two paged streams of sections: one read from a local
 * cache and one fetched with the current filters. Every stream the UI observes is re-derived
 * through switchMap each time a new paged response is set. The variant and version mediators take
 * their value from whichever response emitted last. Cart quantity is loaded once at construction
 * from the drug reader. A location change rebuilds the filters and reloads both streams, local
 * first.
 */
package com.priridex.fabric.module.order.newHomeV2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.fabric.core.utils.Event
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.PagedResponseV2
import com.priridex.fabric.core.utils.UiState
import com.priridex.fabric.module.order.data.DrugDbReader
import com.priridex.fabric.module.order.model.Drugs
import com.priridex.fabric.module.order.newHomeV2.data.OrderHomeRepository
import com.priridex.fabric.module.order.utils.RxLocationHelper
import com.priridex.home.model.Filters
import com.priridex.home.model.HomeResponse
import com.priridex.home.model.Section
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class OrderHomeViewModel @AssistedInject constructor(private val application: Application, private val repository: OrderHomeRepository, private val connectionUtils: ConnectionUtils,
                                                    private val rxLocationHelper: RxLocationHelper,
                                                    @Assisted private val drugDbReader: DrugDbReader) : ViewModel() {

    /**
     * Ignores modelClass and always builds an OrderHomeViewModel through the assisted factory,
     * supplying the DrugDbReader that Dagger cannot inject.
     */
    class ViewModelFactory(private val drugDbReader: DrugDbReader, private val factory: Factory) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(drugDbReader) as T
    }

    @AssistedFactory
    interface Factory {
        fun create(drugDbReader: DrugDbReader): OrderHomeViewModel
    }

    val localityText = MutableLiveData<String>()

    /**
     * Seeded from the location helper at construction; handleCityChange compares its fields with
     * the helper's to decide whether a refetch is needed.
     */
    var filters: Filters = Filters(
        rxLocationHelper.cityName,
        795,
        locality = rxLocationHelper.areaName,
        latitude = rxLocationHelper.latitude,
        longitude = rxLocationHelper.longitude
    )

    private val repoResult: MutableLiveData<PagedResponseV2<HomeResponse?, Section>> = MutableLiveData()

    val uiState: MutableLiveData<UiState> = MutableLiveData()

    private val localRepoResult: MutableLiveData<PagedResponseV2<HomeResponse?, Section>> = MutableLiveData()

    /**
     * Each new paged response replaces the one being observed, so pages from an earlier filter set
     * stop reaching the UI.
     */
    val sections = repoResult.switchMap { it.pagingData }

    val localSections = localRepoResult.switchMap { it.pagingData }

    val listNetworkState = repoResult.switchMap { it.networkState }

    private val homeResponse = repoResult.switchMap { it.response }

    private val localHomeResponse = localRepoResult.switchMap { it.response }

    /**
     * The last emitting source wins; a null response sets an empty string rather than null.
     */
    val variant = MediatorLiveData<String>().apply {
        addSource(homeResponse) {
            value = homeResponse.value?.variant ?: ""
        }
        addSource(localHomeResponse) {
            value = localHomeResponse.value?.variant ?: ""
        }
    }

    /**
     * Unlike variant, this can become null when the latest response is null.
     */
    val homeJsonVersion = MediatorLiveData<Int>().apply {
        addSource(homeResponse) {
            value = homeResponse.value?.version
        }
        addSource(localHomeResponse) {
            value = localHomeResponse.value?.version
        }
    }

    private val _retry = MutableLiveData<Unit>()
    val retry: MutableLiveData<Unit>
        get() = _retry

    private val _navigateToCart = MutableLiveData<Event<Unit>>()
    val navigateToCart: MutableLiveData<Event<Unit>>
        get() = _navigateToCart

    private val _navigateToSearch = MutableLiveData<Event<Unit>>()
    val navigateToSearch: MutableLiveData<Event<Unit>>
        get() = _navigateToSearch

    private val _quantity = MutableLiveData(0)
    val quantity: LiveData<Int>
        get() = _quantity

    init {
        getCartData()
    }

    private fun getCartData() {
        // Sums quantity over all in-cart drugs, so drugs with quantities 2 and 3 give 5 and an
        // empty cart gives 0. Because it assigns with value, the callback has to run on the main
        // thread.
        drugDbReader.getInCartDrugs { inCartDrugs ->
            var quantity = 0
            for (inCartDrug: Drugs.Drug in inCartDrugs) quantity += inCartDrug.quantity
            _quantity.value = quantity
        }
    }

    fun handleCityChange() {
        localityText.value = rxLocationHelper.cityName
        // The locality text is always refreshed, but sections are reloaded only when the city,
        // latitude, longitude or area differs from the current filters.
        if (rxLocationHelper.cityName != filters.cityName || rxLocationHelper.latitude != filters.latitude ||
            rxLocationHelper.longitude != filters.longitude || rxLocationHelper.areaName != filters.locality
        ) {
            // The city falls back from the helper's city to the stored selected city, then to a
            // fixed default, so the filter never holds an empty city name.
            val city = rxLocationHelper.cityName.ifEmpty {
                val selectedCity = LocationUtils.getSelectedCityName(application.applicationContext)
                selectedCity.ifEmpty { "Bangalore" }
            }
            filters = filters.copy(
                cityName = city,
                country = LocationUtils.getSelectedCountryName(application.applicationContext),
                locality = rxLocationHelper.areaName,
                latitude = rxLocationHelper.latitude,
                longitude = rxLocationHelper.longitude
            )
            // Uses the default argument, so the cached sections are reloaded before the network
            // request.
            getSections()
        }
    }

    fun handleItemRetry() {
        // A connection error is shown only when offline with no sections loaded yet; the retry
        // signal is posted in every case.
        if (connectionUtils.isNetNotConnected() && sections.value == null) uiState.value = UiState.ERROR_CONNECTION
        _retry.postValue(Unit)
    }

    fun onCartClick() {
        _navigateToCart.value = Event(Unit)
    }

    fun onSearchClick() {
        _navigateToSearch.value = Event(Unit)
    }

    fun updateCache(data: List<Section>, variant: String, version: Int) {
        repository.saveFirstPage(data, variant, version)
    }

    fun getLocalSections() {
        // The loading state is posted, but the local response is set synchronously, so this must
        // be called on the main thread.
        uiState.postValue(UiState.LOADING)
        localRepoResult.value = repository.getLocalPagedResponse( viewModelScope)
    }

    fun getSections(shouldGetLocalSections: Boolean = true) {
        if (shouldGetLocalSections) getLocalSections()
        // The remote response is posted, so it takes effect after the local response has been set.
        repoResult.postValue(repository.getPagedResponse(filters, scope = viewModelScope))
    }
}
