/*
 * Retrofit service with two POST calls. One sends a PostSplitOrderRequestModel and yields
 * SplitDeliveryDetails, and the other sends a PaymentRequestModel and yields a PaymentSummary.
 * Each returns an RxJava Single, so no request is sent until it is subscribed.
 */
package com.priridex.fabric.module.order.data

import com.priridex.fabric.module.order.model.PaymentRequestModel
import com.priridex.fabric.module.order.model.PaymentSummary
import com.priridex.fabric.module.order.model.PostSplitOrderRequestModel
import com.priridex.fabric.module.order.model.SplitDeliveryDetails

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface SplitOrderApi {

    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path in
     * the base URL.
     */
    @POST("/api/v2/orders/splits")
    fun getOrderSplits(@Body splitRequestModel: PostSplitOrderRequestModel):
            Single<SplitDeliveryDetails>

    @POST("/api/v1/payments/details")
    fun postPaymentDetails(@Body paymentRequestModel: PaymentRequestModel):
            Single<PaymentSummary>
}
