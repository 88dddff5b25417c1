/*
 * Drives a delivery-options screen: it requests split delivery options for an order and turns each
 * returned option into an item view model. `getSplitOrderData` stores the order and asks
 * `selectedAddressVM` for an address. The mediator from `getModelLiveDataObservers` then copies
 * address and UHID data onto that order and emits `ADDRESS_RESULT` or `UHID_RESULT`.
 * `getOrderSplits` reads the order, so the order must be set first. `splitApiLiveData` is the
 * shared state: it feeds the error mediator, the loader and the retry path, and item clicks come
 * back through the callback as navigation events.
 */
package com.priridex.fabric.module.order.delivery

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.zenvania.droid.plus.common.data.PlusRepository
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.core.utils.Event
import com.priridex.fabric.module.order.OrderApplication
import com.priridex.fabric.module.order.misc.OrderUtils
import com.priridex.fabric.module.order.model.Addresses
import com.priridex.fabric.module.order.model.Option
import com.priridex.fabric.module.order.model.Orders
import com.priridex.fabric.module.order.model.PostSplitOrderRequestModel
import com.priridex.fabric.module.order.model.SplitDeliveryDetails
import com.priridex.order.R
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DeliveryOptionsViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val selectedAddressVM: SelectedAddressViewModel,
    val errorViewModel: ErrorViewModel,
    private val orderSplitRepository: OrderSplitRepository,
    val plusRepository: PlusRepository,
    private val splitTracker: SplitTracker,
    val splitLoaderViewModel: SplitLoaderViewModel
) : ViewModel(),
    DeliveryCardModelCallback {

    /**
     * Set only by `getSplitOrderData`; `getOrderSplits`, the click handlers and the UHID observer
     * all read it, so touching them earlier throws `UninitializedPropertyAccessException`.
     */
    lateinit var order: Orders.Order

    /**
     * Both flags are switched on by the observers in `getModelLiveDataObservers` and are never
     * reset here.
     */
    var isAddressAvailable = false
    var isUhidAvailable = false

    /**
     * Replaced with the groups of every successful split response, even when those groups are
     * null.
     */
    var splitGroups: ArrayList<Option>? = null
    var splitItemsObservableList = ObservableArrayList<SplitDeliveryViewModel>()
    var showAnimation = MutableLiveData<Event<Boolean>>()

    private val compositeDisposable = CompositeDisposable()
    private var currentPage = DELIVERY_PAGE
    /**
     * Each event carries one of three states: loading, data or error.
     */
    private val splitApiLiveData = MutableLiveData<Event<Response<SplitDeliveryDetails>>>()
    var componentChangeLiveData = MutableLiveData<Event<NavigationObject>>()

    // plus related
    private val isHealthPlanUser: Boolean = plusRepository.isPlusEnabledLocal()
    private var uhidLiveData: MediatorLiveData<String> = plusRepository.getRetailUhid()
    val deliveryOptionTitle = MutableLiveData<String>()

    init {
        // Starting in the loading state means the error mediator ignores this value, while the
        // loader still sees loading from the start.
        splitApiLiveData.value = Event(Response(loading = true))
        selectedAddressVM.progressObservable = errorViewModel.progressVisible
        setErrorLiveDatas()
    }

    fun getOrderSplits() {
        val requestModel = createOrderSplitRequestModel(order)
        // Resetting to loading before every request, retries included, shows the loader again.
        splitApiLiveData.value = Event(Response(loading = true))
        // Keeping the subscription in the composite lets `onCleared` dispose it.
        compositeDisposable.add(
            orderSplitRepository.getOrderSplits(requestModel)
                .subscribe({ splitPayload ->
                    processSplitPayload(splitPayload)
                    splitApiLiveData.value =
                        Event(
                            Response(
                                data = splitPayload
                            )
                        )
                }, { throwable ->
                    splitApiLiveData.value =
                        Event(
                            Response(
                                error = throwable
                            )
                        )
                })
        )
    }

    fun getSplitOrderData(order: Orders.Order) {
        this.order = order
        selectedAddressVM.getSelectedAddress()
    }

    private fun createOrderSplitRequestModel(order: Orders.Order): PostSplitOrderRequestModel =
        PostSplitOrderRequestModel().apply {
            with(order.address) {
                latitude = "$geoLat"
                longitude = "$geoLong"
                // Inside `with(order.address)` a bare `pincode` means the address's own field, so
                // `this@apply` targets the request model instead.
                this@apply.pincode = pincode.toString()
            }
            uuid = order.uuid
            is_deferred = order.isDeferredOrder
            subscriptionUhid = order.subscriptionUhid
            drugList = order.drugsSummary
            // The label picks the view model's private flag; without it the request's own property
            // would be assigned to itself.
            this.isHealthPlanUser = this@DeliveryOptionsViewModel.isHealthPlanUser
        }

    public override fun onCleared() {
        compositeDisposable.clear()
        selectedAddressVM.onClear()
    }

    companion object {
        const val DELIVERY_PAGE = 2
        const val UHID_RESULT = 1
        const val ADDRESS_RESULT = 2
    }

    /**
     * Rebuilds the option list, title and expiry timer from one split response.
     */
    private fun processSplitPayload(splitDetails: SplitDeliveryDetails) {
        splitTracker.processSplits(splitDetails)
        // The period is in minutes and ticks every second; for example, 15 becomes 900000 ms with
        // a 1000 ms interval.
        setExpiryTimer(splitDetails.splitValidityPeriod)
        val modelList = arrayListOf<SplitDeliveryViewModel>()
        val groupedOptions: ArrayList<Option>? = splitDetails.groups

        splitGroups = splitDetails.groups
        // The list is cleared even when no groups arrive, so stale options never linger.
        splitItemsObservableList.clear()

        if (groupedOptions != null && groupedOptions.isNotEmpty()) {
            groupedOptions.forEach { option ->
                val model = SplitDeliveryViewModel(this, 0, context)
                model.setData(option)
                modelList.add(model)
                splitTracker.sendDeliveryOptionViewedEvent(option.splitType)
            }

            splitItemsObservableList.addAll(modelList)
            // Only fires when at least one option exists.
            showAnimation.value = Event(true)
        }
        // The plural is chosen by the item count, so zero groups selects the quantity-zero form.
        val options = context.resources.getQuantityString(
            R.plurals.delivery_options, modelList.size
        )
        deliveryOptionTitle.value = options
    }

    private fun setErrorLiveDatas() {
        val mediatorLiveData = MediatorLiveData<Event<Response<Any>>>()
        mediatorLiveData.addSource(splitApiLiveData) {
            // Only finished responses (data or error) are forwarded; the comparison with `false`
            // also skips null events and events with no content.
            if (it?.peekContent()?.loading == false) {
                mediatorLiveData.value = it
            }
        }

        // Every UHID emission is wrapped as a data response.
        mediatorLiveData.addSource(uhidLiveData) {
            mediatorLiveData.value = Event(
                Response(
                    data = it
                )
            )
        }

        // set error live data
        errorViewModel.setErrorMediator(mediatorLiveData)
        // Retry re-requests only while the network is connected; otherwise it does nothing.
        errorViewModel.retryFunction = {
            if (context.let { DeviceUtils.isNetConnected(it) }) {
                getOrderSplits()
            }
        }

        // The loader gets every split event, loading ones included, unlike the error mediator.
        splitLoaderViewModel.setLoaderLiveData(splitApiLiveData.map { it })
    }

    /**
     * Stores the chosen split type on the order before tracking and navigating.
     */
    override fun onItemClick(option: Option) {
        currentPage = DELIVERY_PAGE

        order.splitType = option.splitType
        splitTracker.sendDeliveryOptionSubmitEvent(option.splitType)

        componentChangeLiveData.value =
            Event(
                NavigationObject(
                    3,
                    0,
                    option
                )
            )
    }

    override fun onItemInfoClick(option: Option) {
        currentPage = DELIVERY_PAGE
        componentChangeLiveData.value =
            Event(
                NavigationObject(
                    1,
                    0,
                    option
                )
            )
    }

    private fun setExpiryTimer(splitValidityPeriod: Int) {
        OrderApplication.instance.initOrderSlotTimer(
            TimeUnit.MINUTES.toMillis(splitValidityPeriod.toLong()),
            TimeUnit.SECONDS.toMillis(1)
        )
    }

    /**
     * Each call builds a new mediator with its own sources.
     */
    fun getModelLiveDataObservers(): MediatorLiveData<Event<Any?>> {
        val mediatorLiveData = MediatorLiveData<Event<Any?>>()
        mediatorLiveData.addSource(
            selectedAddressVM.selectedAddressLiveData
        ) { addressEvent ->
            if (addressEvent != null && !addressEvent.hasBeenHandled) {
                // on ready state and address selected
                isAddressAvailable = true
                addOrderAddress(addressEvent.getContentIfNotHandled())
                mediatorLiveData.value = Event(ADDRESS_RESULT)
            }
        }

        mediatorLiveData.addSource(selectedAddressVM.addressChangeLiveData) {
            if (it != null && !it.hasBeenHandled) {
                // Address-change events pass straight through as navigation events.
                componentChangeLiveData.value = it
            }
        }

        mediatorLiveData.addSource(uhidLiveData) {
            isUhidAvailable = true
            // A UHID already on the order is kept; only a null or empty one is filled from the
            // repository.
            if (TextUtils.isEmpty(order.subscriptionUhid))
                setOrderSubscriptionUhid(it)
            mediatorLiveData.value = Event(UHID_RESULT)
        }

        return mediatorLiveData
    }

    private fun setOrderSubscriptionUhid(uhId: String?) {
        order.subscriptionUhid = uhId
    }

    private fun addOrderAddress(address: Addresses.Address?) {
        // A null address leaves the order unchanged, but the caller still emits `ADDRESS_RESULT`.
        if (address == null) {
            return
        }

        // The selected address is converted into the order's address type, and its sub-area and
        // addressee contact details are copied onto the order.
        order.address = OrderUtils.getOrderAddress(address)
        order.subAreaId = address.subAreaId

        order.customerPhoneNumber = address.addresseePhoneNumber
        order.customerName = address.addresseeName
    }
}
