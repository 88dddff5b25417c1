/*
 * Shows the shipments of one delivery option as a flat row list, lets the user flag drug rows for
 * removal, and writes the changed quantities to the cart. setShipmentDetails must run first: it
 * builds a header row plus drug rows for each shipment and stores the order that updateOrder later
 * compares against. Row clicks arrive through onClick, which hides payment while any row is
 * flagged. The bottom sheet's removal live data then either applies the removals through
 * updateOrder or clears the flags through cancelRemovals. Results reach the screen as integer
 * codes on componentChangeLiveData.
 */
package com.priridex.fabric.module.order.delivery

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.fabric.core.databinding.recyclerview.DiffItemViewModel
import com.priridex.fabric.core.databinding.recyclerview.DiffObservableList
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.utils.Event
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.module.order.cart.CartTracker
import com.priridex.fabric.module.order.data.DrugDbWriter
import com.priridex.fabric.module.order.data.OrderDbRepository
import com.priridex.fabric.module.order.misc.DrugTypeSelector
import com.priridex.fabric.module.order.misc.SingleLiveData
import com.priridex.fabric.module.order.model.DrugSummary
import com.priridex.fabric.module.order.model.Option
import com.priridex.fabric.module.order.model.Orders
import com.priridex.fabric.module.order.model.Shipment
import com.priridex.fabric.module.order.model.SplitDrugs
import com.priridex.order.R
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ShipmentInfoViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val bottomSheetDeliveryVM: BottomSheetDeliveryViewModel,
    val orderRepository: OrderDbRepository,
    private val splitTracker: SplitTracker
) : ViewModel(),
    ShipmentItemInterface {

    var order: Orders.Order? = null
    var shipmentObservableList = DiffObservableList<DiffItemViewModel>(true)
    private val shipmentActionLiveData = bottomSheetDeliveryVM.shipmentRemovalLiveData
    private val confirmDeliveryLiveData =
        bottomSheetDeliveryVM.splitPaymentDetailsVM.confirmDeliveryLiveData
    /**
     * Codes set in this class: 1 after a partial cart update succeeds, 3 when every drug was
     * removed, and 2 when delivery is confirmed.
     */
    var componentChangeLiveData = SingleLiveData<Int>()
    val paymentVisiblityState =
        bottomSheetDeliveryVM.splitPaymentDetailsVM.paymentVisibilityState

    /**
     * Set by setShipmentDetails so the confirm observer can report it; it stays empty until then.
     */
    private var splitType: String = ""

    private val shipmentItemsActionObserver: Observer<Boolean> = Observer {
        modifyDrugOrders(it)
    }

    private val confirmDeliveryObserver = Observer<Event<Boolean>> {
        componentChangeLiveData.value = 2
        splitTracker.sendDeliveryOptionSubmitEvent(splitType)
    }

    /**
     * observeForever has no lifecycle owner, so both observers stay registered on the injected
     * bottom sheet's live data until onCleared removes them.
     */
    init {
        confirmDeliveryLiveData.observeForever(confirmDeliveryObserver)
        shipmentActionLiveData.observeForever(shipmentItemsActionObserver)
    }

    override fun onCleared() {
        shipmentActionLiveData.removeObserver(shipmentItemsActionObserver)
        confirmDeliveryLiveData.removeObserver(confirmDeliveryObserver)
    }

    /**
     * Rebuilds the list from clones of the drug rows so the diff list receives new items, and
     * passes header rows through unchanged. It counts flagged rows and shows payment only when
     * none is flagged; for example, two flagged rows hide it.
     */
    override fun onClick() {
        val observableList = mutableListOf<DiffItemViewModel>()
        var removedItemCount = 0
        for (diffItemViewModel: DiffItemViewModel in shipmentObservableList) {
            if (diffItemViewModel is ShipmentDrugItemViewModel) {
                val drugItemViewModel = diffItemViewModel.clone() as ShipmentDrugItemViewModel
                observableList.add(drugItemViewModel)
                if (drugItemViewModel.drugFlaggedForDeletion.get()) {
                    removedItemCount++
                }
            } else {
                observableList.add(diffItemViewModel)
            }
        }
        shipmentObservableList.update(observableList)
        bottomSheetDeliveryVM.paymentVisible.set((removedItemCount == 0))
    }

    /**
     * Clones each drug row, clears its flag and resets its alpha, then publishes the new list so
     * every removal is undone on screen.
     */
    private fun cancelRemovals() {
        val observableList = mutableListOf<DiffItemViewModel>()
        for (diffItemViewModel: DiffItemViewModel in shipmentObservableList) {
            if (diffItemViewModel is ShipmentDrugItemViewModel) {
                val drugItemViewModel = diffItemViewModel.clone() as ShipmentDrugItemViewModel
                drugItemViewModel.drugFlaggedForDeletion.set(false)
                drugItemViewModel.setAlpha()
                observableList.add(drugItemViewModel)
            } else {
                observableList.add(diffItemViewModel)
            }
        }
        shipmentObservableList.update(observableList)
    }

    /**
     * isModified is forced non-null. True applies the flagged removals and false undoes them.
     * Payment is shown in both cases, but a failed update inside updateOrder hides it again later.
     */
    private fun modifyDrugOrders(isModified: Boolean?) {
        if (isModified!!) {
            updateOrder()
            bottomSheetDeliveryVM.paymentVisible.set(true)
        } else {
            cancelRemovals()
            bottomSheetDeliveryVM.paymentVisible.set(true)
        }
    }

    /**
     * Each shipment becomes a ShipmentDetailsViewModel header numbered from 1, followed by one row
     * for each drug that has details; drugs without details get no row. The whole list is replaced
     * in one update.
     */
    private fun processShipmentObservable(profileOptions: Option) {
        val newObservableList = mutableListOf<DiffItemViewModel>()
        for ((index, shipment: Shipment) in profileOptions.shipments.withIndex()) {
            var itemCount = 0
            val shipmentDetails = ShipmentDetailsViewModel(
                context = context,
                index = index + 1,
                drugCount = 0,
                amountPayable = shipment.amountPayable.toString(),
                totalMrp = shipment.totalMrp.toString(),
                deliveryTimeText = shipment.deliveryTimeText
            )
            newObservableList.add(shipmentDetails)
            for (it: SplitDrugs in shipment.drugs!!) {
                if (it.details != null) {
                    // Only allowed drugs are counted. The header is updated after every row, so it
                    // ends with the shipment's total; for example, three drugs with one not
                    // allowed gives 2.
                    itemCount += if (it.details.isAllowed) 1 else 0
                    // Copies the split quantity into the details object, which the row and
                    // updateOrder later read.
                    it.details.quantity = it.quantity
                    val rowItem = ShipmentDrugItemViewModel(
                        context = context,
                        callback = this,
                        drug = it.details,
                        drugTypeSelector = DrugTypeSelector(context),
                        drugDbWriter = DrugDbWriter(context, true),
                        drugItemTracker = CartTracker.getInstance(),
                        remoteConfig = FirebaseRemoteConfig.getInstance()
                    )
                    newObservableList.add(rowItem)
                    shipmentDetails.setShipmentItemsCount(itemCount)
                }
            }
        }
        shipmentObservableList.update(newObservableList)
    }

    /**
     * Sums what remains, compares it with the order's drug summary, and sends only the differences
     * to the repository. When that succeeds, the order's summary is replaced and a component code
     * is emitted.
     */
    private fun updateOrder() {
        // Total quantity per drug id over all items not flagged for removal
        val drugsSummary = hashMapOf<Int, Int>()
        for (diffItemViewModel: DiffItemViewModel in shipmentObservableList) {
            if (diffItemViewModel is ShipmentDrugItemViewModel && !diffItemViewModel.drugFlaggedForDeletion.get()) {
                val drug = (diffItemViewModel.clone() as ShipmentDrugItemViewModel).drug
                // Quantities add up per priridexId, so the same drug kept in two shipments with 2
                // and 3 units gives 5.
                drugsSummary[drug.priridexId] = if (drugsSummary[drug.priridexId] == null) {
                    drug.quantity
                } else {
                    drugsSummary[drug.priridexId]?.plus((drug.quantity))!!.toInt()
                }
            }
        }
        // Only changed quantities are sent; removed drugs are sent with quantity 0
        val finalizedCart = hashMapOf<Int, Int>()
        // Example: the order holds drug 7 with 5 units and drug 9 with 1 unit, and {7: 5} remains.
        // That gives {9: 0}, and drug 7 is left out because it is unchanged. Ids that are not in
        // the order's summary are never sent.
        order?.drugsSummary?.forEach { drug: DrugSummary ->
            if (drugsSummary[drug.drugId] != null) {
                if (drugsSummary[drug.drugId] != drug.quantity) {
                    finalizedCart[drug.drugId] = drugsSummary[drug.drugId]!!
                }
            } else {
                finalizedCart[drug.drugId] = 0
            }
        }
        // The cart write runs on the io scheduler, and the result is handled on the main thread,
        // where the live data and toasts are touched.
        orderRepository.updateCart(finalizedCart)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ calculated ->
                if (calculated) {
                    // An empty summary means every row was flagged, so the whole order is gone and
                    // code 3 is emitted in place of an update.
                    if (drugsSummary.isEmpty()) {
                        componentChangeLiveData.value = 3
                    } else {
                        val drugs = mutableListOf<DrugSummary>()
                        for ((key, value) in drugsSummary) {
                            val drugSummary = DrugSummary()
                            drugSummary.drugId = key
                            drugSummary.quantity = value
                            drugs.add(drugSummary)
                        }
                        // Replacing the summary makes the next removal compare against the new
                        // quantities rather than the original ones.
                        order?.drugsSummary = drugs
                        componentChangeLiveData.value = 1
                    }
                } else {
                    // The cart is unchanged: the flagged rows stay, with the removal prompt again
                    // in place of payment, and the user is told.
                    bottomSheetDeliveryVM.paymentVisible.set(false)
                    context.showShortToast(R.string.something_went_wrong)
                }
            }, {
                // An error is treated like a false result, but the exception is logged first.
                LogUtils.logException(it)
                bottomSheetDeliveryVM.paymentVisible.set(false)
                context.showShortToast(R.string.something_went_wrong)
            })
    }

    /**
     * Stores the split type and the order and builds the rows. The payment sheet gets the option's
     * name as its button text and its payload. The order's split type is overwritten with the
     * option's split type.
     */
    fun setShipmentDetails(option: Option, order: Orders.Order?) {
        this.splitType = option.splitType
        processShipmentObservable(option)
        bottomSheetDeliveryVM.splitPaymentDetailsVM.setButtonText(option.optionName)
        bottomSheetDeliveryVM.splitPaymentDetailsVM.generateBottomSheetPaymentPayload(option)
        this.order = order
        order?.splitType = option.splitType
    }
}
