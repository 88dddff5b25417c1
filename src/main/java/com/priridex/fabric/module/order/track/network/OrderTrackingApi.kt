/*
 * Declares the Retrofit calls for one order: fetching its tracking data, patching it, and checking
 * whether a plan upsell is allowed, each addressed by the order's uuid in the path.
 */
package com.priridex.fabric.module.order.track.network

import androidx.collection.ArrayMap
import com.priridex.fabric.module.order.track.data.model.RxPlanUpsell
import com.priridex.fabric.module.order.track.model.OrderTrackingResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

@JvmSuppressWildcards
interface OrderTrackingApi {

    /**
     * Retrofit sends the plugins array as one repeated plugins[] query parameter per element;
     * callers that omit the header map send the single version-v2 header.
     */
    @GET("/api/v1/consumers/orders/{uuid}")
    suspend fun getOrderTracking(
        @Path("uuid") uuid: String,
        @Query("plugins[]") plugins: Array<String>,
        @HeaderMap map: Map<String, String> = mapOf(Pair("version-v2", "droid")),
    ): Response<OrderTrackingResponse?>

    @PATCH("/api/v1/orders/uuid/{uuid}")
    suspend fun patchOrder(
        @Path("uuid") uuid: String?,
        @Body body: ArrayMap<String, @JvmSuppressWildcards Any?>?,
    ): Response<OrderTrackingResponse>

    @GET("/api/v1/consumers/orders/{uuid}/validate_upsell")
    suspend fun getPlanUpsellAllowed(@Path("uuid") uuid: String?): Response<RxPlanUpsell?>?

    companion object {
    }
}
