/*
 * When posting a CSAT rating fails, it hides the progress dialog and logs the error, and the
 * rating is not passed on.
 */
package com.priridex.fabric.appointment

import com.priridex.fabric.core.utils.LogUtils

class PostCsatErrorListener(private val fragment: AppointmentDetailsFragment) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        fragment.hideProgressDialog()
        LogUtils.logException(p1)
    }
}
