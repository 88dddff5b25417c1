/*
 * Forwards each emitted value to handleDetailResponse, cast unchecked to UpcomingConsultResponse,
 * so the observed LiveData must emit only that type.
 */
package com.priridex.fabric.consult.connect.message

import androidx.lifecycle.Observer
import com.priridex.fabric.module.consult.network.entity.UpcomingConsultResponse

class DetailResponseObserver(private val activity: UpcomingConsultDetailActivity) :
        Observer<Any> {
    override fun onChanged(t: Any) {
        val response = t as UpcomingConsultResponse
        activity.handleDetailResponse(response)
    }
}
