/*
 * Logs failures of the review-info request; reviewInfo then stays null.
 */
package com.priridex.fabric.core.inapp.review

import com.google.android.gms.tasks.OnFailureListener
import com.priridex.fabric.core.utils.LogUtils

class ReviewFailureLogger : OnFailureListener {

    override fun onFailure(exception: Exception) {
        LogUtils.logException(exception)
    }

}
