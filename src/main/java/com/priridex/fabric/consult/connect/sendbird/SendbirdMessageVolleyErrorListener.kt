/*
 * Every Volley failure, whatever its error, sets the fragment's request state to error and passes
 * along the retry flag fixed at construction.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.android.volley.plus.Response
import com.android.volley.plus.error.VolleyError

class SendbirdMessageVolleyErrorListener(val fragment:SendbirdMessageFragment,
                                val shouldRetry:Boolean)
    :Response.ErrorListener{
    override fun onErrorResponse(error: VolleyError?) {
        fragment.updateRequestState(SendbirdMessageFragment.REQUEST_STATE_ERROR,shouldRetry)
    }
}
