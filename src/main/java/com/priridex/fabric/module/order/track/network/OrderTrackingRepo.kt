/*
 * Wraps the order tracking API so each call returns null instead of throwing: any Throwable raised
 * by the request is logged and swallowed. HTTP error statuses still arrive as a non-null Response,
 * so null means only that the call itself failed.
 */
package com.priridex.fabric.module.order.track.network

import androidx.collection.ArrayMap
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.module.order.track.data.model.RxPlanUpsell
import com.priridex.fabric.module.order.track.model.OrderTrackingResponse
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class OrderTrackingRepo @Inject constructor(
    private val apiClient: OrderTrackingApi,
) {

    suspend fun getOrderTracking(orderUuid: String): Response<OrderTrackingResponse?>? {
        try {
            // Always requests the same four plugins, so the tracking response carries tracking,
            // payment, drug modification and feedback data.
            return apiClient.getOrderTracking(
                orderUuid,
                arrayOf(
                    "track",
                    "payment_details",
                    "drug_modifications",
                    "feedback",
                ),
            )
        } catch (t: Throwable) {
            LogUtils.logException(t)
        }
        return null
    }

    suspend fun getPlanUpsellAllowed(orderUuid: String): Response<RxPlanUpsell?>? {
        try {
            return apiClient.getPlanUpsellAllowed(orderUuid)
        } catch (t: Throwable) {
            LogUtils.logException(t)
        }
        return null
    }

    /**
     * The body map is passed through unchanged, and a null map is forwarded as is.
     */
    suspend fun patchOrder(orderUuid: String, bodyMap: ArrayMap<String, @JvmSuppressWildcards Any?>?): Response<OrderTrackingResponse>? {
        try {
            return apiClient.patchOrder(orderUuid, bodyMap)
        } catch (t: Throwable) {
            LogUtils.logException(t)
        }
        return null
    }

    companion object {
    }
}
