/*
 * Requests the payment request model for the plan id held in the local source and posts the
 * response into the shared data LiveData, which loadFromDb also returns. No database sits behind
 * it, and shouldFetch is always true, so each request goes to the network.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvania.droid.plus.common.data.models.PaymentPayload
import com.zenvania.droid.plus.common.utils.network.ApiResponse
import com.zenvania.droid.plus.common.utils.network.AppExecutors
import com.zenvania.droid.plus.common.utils.network.NetworkBoundResource
import com.priridex.payments.model.PaymentResponseObject

class PaymentObjectResource(
    private val data: MutableLiveData<PaymentResponseObject>,
    private val repository: PlusRepository,
    appExecutors: AppExecutors
) : NetworkBoundResource<PaymentResponseObject, PaymentResponseObject>(appExecutors) {

    override fun saveCallResult(item: PaymentResponseObject) {
        data.postValue(item)
    }

    override fun shouldFetch(data: PaymentResponseObject?): Boolean {
        return true
    }

    override fun loadFromDb(): LiveData<PaymentResponseObject> {
        return data
    }

    override fun createCall(): LiveData<ApiResponse<PaymentResponseObject>> {
        // planId is read when the call is created, so it must already be set in the local source
        // by then.
        val paymentPayload = PaymentPayload(repository.localSource.planId)
        return repository.remoteSource.getPaymentRequestModel(paymentPayload)
    }
}
