/*
 * Casts each observed value to a ResponseBody and passes it to processErrorResponse; null or
 * another type makes the cast throw.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import androidx.lifecycle.Observer
import okhttp3.ResponseBody

class ErrorResponseObserver(private val fragment: BookPaymentSummaryFragment) :
    Observer<Any> {
    override fun onChanged(data: Any?) {
        data as ResponseBody
        fragment.processErrorResponse(data)
    }
}
