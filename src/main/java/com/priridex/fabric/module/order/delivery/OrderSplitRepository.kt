/*
 * Wraps the split-order API so that both requests, fetching order splits and posting payment
 * details, run on the io scheduler and emit on the Android main thread.
 */
package com.priridex.fabric.module.order.delivery

import com.priridex.fabric.module.order.data.SplitOrderApi
import com.priridex.fabric.module.order.model.PaymentRequestModel
import com.priridex.fabric.module.order.model.PaymentSummary
import com.priridex.fabric.module.order.model.PostSplitOrderRequestModel
import com.priridex.fabric.module.order.model.SplitDeliveryDetails
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OrderSplitRepository @Inject constructor(private val splitOrderApi: SplitOrderApi) {

    fun getOrderSplits(requestModel: PostSplitOrderRequestModel): Single<SplitDeliveryDetails> {
        // Because results arrive on the main thread, callers can update views directly in their
        // success and error handlers.
        return splitOrderApi.getOrderSplits(requestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getSelectedSplitPaymentsDetails(paymentDetailsRequestModel: PaymentRequestModel): Single<PaymentSummary> {
        return splitOrderApi.postPaymentDetails(paymentDetailsRequestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
