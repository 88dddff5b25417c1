/*
 * Holds order-tracking screen state and feeds four LiveData streams from coroutines that call the
 * repository on Dispatchers.Default. Cancelling, confirming, switching payment mode and sending a
 * cancellation reason each build a one-entry map and pass it to a shared private patch routine.
 * That routine reports progress and outcome through the action-state stream, tagged with the
 * caller's action. The read calls publish either the tracking body or the error text, and the
 * upsell flag. Results use postValue because the work runs off the main thread, and caught
 * exceptions are only logged.
 */
package com.priridex.fabric.module.order.track.network

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priridex.fabric.core.interfaces.plus.PlusViewData
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.module.order.track.helper.OrderActionProcessingState
import com.priridex.fabric.module.order.track.model.OrderTrackingResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderTrackingViewModel @Inject constructor(private val orderTrackingRepo: OrderTrackingRepo) : ViewModel() {
    private val _orderTrackingResponse = MutableLiveData<OrderTrackingResponse>()
    val orderTrackingResponse: LiveData<OrderTrackingResponse> = _orderTrackingResponse

    private val _orderActionState = MutableLiveData<OrderActionProcessingState>()
    val orderActionState: LiveData<OrderActionProcessingState> = _orderActionState

    private val _planUpsellResponse = MutableLiveData<Boolean>()
    val planUpsellResponse: LiveData<Boolean> = _planUpsellResponse

    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = _errorLiveData

    /**
     * Keys and values placed in the patch maps sent by the public order actions.
     */
    companion object {
        private const val ORDER_STATUS = "order_status"
        private const val PAYMENT_MODE = "payment_mode"
        private const val CONFIRM_ORDER = "confirm_order"
        private const val CANCELLED = "CANCELLED"
        private const val COD = "COD"
        private const val CUSTOMER_CANCELLED_REASON = "customer_cancelled_reason"
    }

    /**
     * Posts InProgress before the request, so observers see it first. Success needs a non-null,
     * successful response. A null or unsuccessful response posts Failure. If the call throws, the
     * exception is only logged, and no state after InProgress is posted.
     */
    private fun patchOrder(orderUuid: String, action: String?, map: ArrayMap<String, Any?>) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                _orderActionState.postValue(OrderActionProcessingState.InProgress(action))
                val response = orderTrackingRepo.patchOrder(orderUuid, map)
                if (response != null && response.isSuccessful) {
                    _orderActionState.postValue(OrderActionProcessingState.Success(action))
                } else {
                    _orderActionState.postValue(OrderActionProcessingState.Failure(action))
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
            }
        }
    }

    fun cancelOrder(orderUuid: String, action: String?) {
        patchOrder(orderUuid, action, arrayMapOf(
            ORDER_STATUS to CANCELLED
        ))
    }

    fun confirmPUOrder(orderUuid: String, action: String?) {
        // The confirm request sends the integer 0 under the confirm_order key, with no other
        // fields.
        patchOrder(orderUuid, action, arrayMapOf(
            CONFIRM_ORDER to 0
        ))
    }

    fun getOrderTracking(orderUuid: String) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = orderTrackingRepo.getOrderTracking(orderUuid)
                if (response != null && response.isSuccessful) {
                    // If a successful response has a null body, the !! throws inside the try, so
                    // the exception is logged and nothing is posted.
                    _orderTrackingResponse.postValue(response.body()!!)
                } else {
                    // Posts an empty string when the response itself is null or has no error body.
                    _errorLiveData.postValue(response?.errorBody()?.string() ?: "")
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
            }
        }
    }

    fun getPlanUpsellAllowed(orderUuid: String) {
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = orderTrackingRepo.getPlanUpsellAllowed(orderUuid)
                if (response != null && response.isSuccessful) {
                    // A null planUpsellAllowed and any unsuccessful or null response both post
                    // false, so observers receive a value unless an exception is thrown.
                    _planUpsellResponse.postValue(response.body()!!.planUpsellAllowed ?: false)
                } else {
                    _planUpsellResponse.postValue(false)
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
            }
        }
    }

    /**
     * Builds a fixed value that does not depend on any order: RX source, two label strings, and
     * empty strings in every other text slot.
     */
    fun getPlusViewData(): PlusViewData {
        return PlusViewData(
            false,
            null,
            null,
            PlusViewData.PlusUpSellData(
                PlusViewData.UpSellSource.RX,
                "",
                "",
                "",
                "",
                "",
                "",
                "Rx Tracking Page",
                "Order",
                "",
                ""
            )
        )
    }

    fun makePaymentModeCOD(orderUuid: String, action: String?) {
        patchOrder(orderUuid, action, arrayMapOf(
            PAYMENT_MODE to COD
        ))
    }

    /**
     * A null cancelReason is still sent, as a null value under the reason key.
     */
    fun submitCancellationReasons(orderUuid: String, action: String?, cancelReason: String?) {
        patchOrder(orderUuid, action, arrayMapOf(
            CUSTOMER_CANCELLED_REASON to cancelReason
        ))
    }
}
