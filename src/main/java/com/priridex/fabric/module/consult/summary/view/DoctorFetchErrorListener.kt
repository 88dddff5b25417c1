/*
 * Handles a failed doctor fetch for the payment summary by hiding the fragment's progress bar and
 * offering the chat-now dialog with a fetch-error message.
 */
package com.priridex.fabric.module.consult.summary.view

import com.android.volley.plus.Response
import com.android.volley.plus.error.VolleyError
import com.priridex.fabric.module.consult.R

class DoctorFetchErrorListener(
    private val fragment: PaymentSummaryFragment
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        fragment.setProgressBarVisible(false)
        fragment.showChatNowDialog(fragment.getString(R.string.doc_fetch_error))
    }
}
