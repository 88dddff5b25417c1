/*
 * Sends a completed payment's web response for a subscription to the remote source. The returned
 * PlusPaymentResponse is republished through resultData. No local storage is involved, because
 * resultData serves as both the loaded value and the save target.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenvania.droid.plus.common.data.models.PlusPaymentResponse
import com.zenvania.droid.plus.common.utils.network.ApiResponse
import com.zenvania.droid.plus.common.utils.network.AppExecutors
import com.zenvania.droid.plus.common.utils.network.NetworkBoundResource
import com.priridex.payments.model.PaymentWebResponse

class PostPaymentSuccessResource
constructor(val resultData: MutableLiveData<PlusPaymentResponse>,
            val repository: PlusRepository,
            val subscriptionId: String,
            val paymentWebResponse: PaymentWebResponse,
            executors: AppExecutors)
    : NetworkBoundResource<PlusPaymentResponse, PlusPaymentResponse>(executors) {

    // This is always true, so whatever resultData already holds never stops the request.
    override fun shouldFetch(data: PlusPaymentResponse?): Boolean = true

    override fun createCall(): LiveData<ApiResponse<PlusPaymentResponse>> = repository.remoteSource.redirectToSubscriptionPayment(subscriptionId, paymentWebResponse)

    override fun loadFromDb(): LiveData<PlusPaymentResponse> = resultData

    override fun saveCallResult(item: PlusPaymentResponse) {
        // postValue delivers the response to observers on the main thread, after this method
        // returns.
        resultData.postValue(item)
    }

}
