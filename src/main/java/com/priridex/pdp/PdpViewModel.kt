/*
 * Drives a product detail screen: load() wraps a URL into a trigger StateFlow, and a
 * transformLatest pipeline fetches that page with location query parameters, publishes the
 * response and its product as the current drug, and toggles the refreshing flag around the fetch.
 * body and nav split each response into its two section lists, and trackPdpScreenViewedEvent()
 * reacts to each response by reading in-cart drugs. Cart count, quantity, city text, connectivity
 * and carousel state sit in StateFlows written from viewModelScope coroutines. Dagger assisted
 * injection supplies the DrugDbReader at creation, through Factory and ViewModelFactory.
 */
package com.priridex.pdp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.module.order.data.DrugDbReader
import com.priridex.fabric.module.order.model.Drugs.Drug
import com.priridex.fabric.module.order.utils.RxLocationHelper
import com.priridex.fabric.module.order.utils.toDrug
import com.priridex.pdp.analytics.PdpAnalyticsHelper
import com.priridex.pdp.network.PdpApi
import com.priridex.sdui.compose.model.Interactions
import com.priridex.sdui.compose.model.Photo
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.model.ServerResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class PdpViewModel @AssistedInject constructor(
    private val restApi: PdpApi,
    private val locationHelper: RxLocationHelper,
    @Assisted internal val drugDbReader: DrugDbReader
) : ViewModel() {

    private val _isRefreshing by lazy { MutableStateFlow(false) }
    val isRefreshing = _isRefreshing.asStateFlow()

    private val _isConnected by lazy { MutableStateFlow(false) }
    val isConnected = _isConnected.asStateFlow()

    private val _error by lazy { MutableStateFlow(null) }
    val error = _error.asStateFlow()

    private val _itemsInCart by lazy { MutableStateFlow(0) }
    val itemsInCart = _itemsInCart.asStateFlow()

    private val _drug by lazy { MutableStateFlow<Drug?>(null) }
    val drug = _drug.asStateFlow()

    /**
     * Replaced wholesale by updateItemsInCart(), which clears it before copying the new list in.
     */
    val drugs = ArrayList<Drug>()

    private val _quantity by lazy { MutableStateFlow(0) }
    val quantity = _quantity.asStateFlow()

    /**
     * Kept so that each updateDrugQuantity() call cancels the previous collector of _drug before
     * starting its own.
     */
    private var quantityJob: Job? = null

    /**
     * Kept so repeated tracking calls cancel the previous response collector instead of stacking
     * them.
     */
    private var screenViewedJob: Job? = null

    /**
     * Holds the newest requested URL; a new value cancels any fetch still running in _pdpResponse.
     */
    private val _loadTrigger by lazy { MutableStateFlow<LoadWrapper<String>?>(null) }

    private val _locationText by lazy { MutableStateFlow("") }
    val locationText = _locationText.asStateFlow()

    /**
     * Set to Unit after each successful fetch so observers can re-read cart data from the
     * database.
     */
    private val _dbEventObserver = MutableLiveData(Unit)
    val dbEventObserver: MutableLiveData<Unit> = _dbEventObserver

    val photoList = MutableStateFlow(emptyList<Photo>())

    val carouselInteractions = MutableStateFlow<Interactions?>(null)

    // Fetches the page for the latest requested URL and publishes its product as the current drug.
    private val _pdpResponse: Flow<ServerResponse> = _loadTrigger.transformLatest {
        _isRefreshing.emit(true)
        try {
            val url = it?.data
            // A missing wrapper or an empty URL is only logged, so nothing is emitted and the
            // current drug stays as it was.
            if (it == null || url.isNullOrEmpty()) {
                LogUtils.logException(Exception("URL is invalid: $it"))
            } else {
                val pdpResponse = restApi.getPdp(url, prepareQueryMap())
                // The analytics map is set before the response is emitted, so collectors already
                // see it.
                PdpAnalyticsHelper.setTrackComponentMap(pdpResponse.sections)
                emit(pdpResponse)
                // Emits null when the response has no metaData or productData.
                _drug.emit(pdpResponse.metaData?.productData?.toDrug())
                triggerEvent()
            }
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
        // Reached after both success and a caught exception, so the refreshing flag is cleared
        // either way.
        _isRefreshing.emit(false)
    }

    /**
     * Responses with an empty body emit nothing, so collectors keep the last non-empty body.
     */
    val body: Flow<LoadWrapper<List<SectionsItem>>> = _pdpResponse.transformLatest {
        if (it.body.isNotEmpty()) emit(LoadWrapper(it.body))
    }

    val nav: Flow<LoadWrapper<List<SectionsItem>>> = _pdpResponse.transformLatest {
        if (it.nav.isNotEmpty()) emit(LoadWrapper(it.nav))
    }

    /**
     * Builds the location parameters sent with every page request; serviceable is sent as "true"
     * or "false".
     */
    private fun prepareQueryMap(): Map<String, String> {
        return mapOf(
            Pair("latitude", locationHelper.latitude),
            Pair("longitude", locationHelper.longitude),
            Pair("pincode", locationHelper.pincode),
            Pair("serviceable", locationHelper.getIsServiceable().toString()),
        )
    }

    private fun triggerEvent() {
        _dbEventObserver.value = Unit
    }

    /**
     * The city text is refreshed on every load, before the fetch is triggered.
     */
    fun load(url: String) {
        updateLocationText()
        viewModelScope.launch {
            _loadTrigger.emit(LoadWrapper(url))
        }
    }

    fun setCarouselInteractions(interactions: Interactions?) {
        viewModelScope.launch {
            carouselInteractions.emit(interactions)
        }
    }

    fun setPhotoList(list: List<Photo>?) {
        viewModelScope.launch {
            photoList.emit(list ?: emptyList())
        }
    }

    fun trackPdpScreenViewedEvent() {
        screenViewedJob?.cancel()
        screenViewedJob = viewModelScope.launch {
            // Runs again for each new response, cancelling the database read of the previous one.
            _pdpResponse.collectLatest {
                drugDbReader.getInCartDrugs(CartDrugsCallback(this@PdpViewModel, it))
            }
        }
    }

    fun updateDrugQuantity(quantity: Int?) {
        // A null quantity is treated as 0.
        val qty = quantity ?: 0
        quantityJob?.cancel()
        quantityJob = viewModelScope.launch {
            _quantity.emit(qty)
            // A StateFlow never completes, so this keeps setting qty on every drug emitted later,
            // until the next call or until viewModelScope ends.
            _drug.collectLatest {
                it?.quantity = qty
            }
        }
    }

    /**
     * Copies the list into drugs and publishes the sum of its quantities; for example, quantities
     * 2 and 3 give 5, and a null list clears drugs and gives 0.
     */
    fun updateItemsInCart(drugs: ArrayList<Drug>?) {
        this.drugs.clear()
        this.drugs.addAll(drugs ?: emptyList())
        viewModelScope.launch {
            _itemsInCart.emit(
                drugs?.fold(0) { acc, drug ->
                    acc + drug.quantity
                } ?: 0
            )
        }
    }

    fun updateLocationText() {
        viewModelScope.launch {
            _locationText.emit(locationHelper.cityName)
        }
    }

    fun isConnected(isConnected: Boolean) {
        viewModelScope.launch {
            _isConnected.emit(isConnected)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(drugDbReader: DrugDbReader): PdpViewModel
    }

    class ViewModelFactory(
        val factory: Factory,
        val drugDbReader: DrugDbReader
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always returns a PdpViewModel through an unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return factory.create(drugDbReader) as T
        }
    }

    /**
     * Not a data class, so two wrappers of the same URL are unequal, and the StateFlow re-emits
     * even when the same URL is loaded again.
     */
    class LoadWrapper<T>(val data: T)
}
