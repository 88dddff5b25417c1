/*
 * Logs a failed launch of the review flow and still passes true to the caller's callback.
 */
package com.priridex.fabric.core.inapp.review

import com.google.android.gms.tasks.OnFailureListener
import com.priridex.fabric.core.utils.LogUtils

class ReviewFlowFailureListener(private val callback: (Boolean) -> Unit) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        LogUtils.logException(exception)
        callback.invoke(true)
    }

}
