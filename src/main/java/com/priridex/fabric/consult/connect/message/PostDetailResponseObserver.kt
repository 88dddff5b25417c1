/*
 * Forwards each emitted value to handlePostDetailResponse, cast unchecked to TransactionResponse,
 * so the observed LiveData must emit only that type.
 */
package com.priridex.fabric.consult.connect.message

import androidx.lifecycle.Observer
import com.priridex.fabric.module.consult.network.entity.TransactionResponse

class PostDetailResponseObserver(private val activity: UpcomingConsultDetailActivity) :
        Observer<Any> {
    override fun onChanged(t: Any) {
        val response = t as TransactionResponse
        activity.handlePostDetailResponse(response)
    }
}
