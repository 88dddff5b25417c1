package com.priridex.fabric.patientdetails

import androidx.lifecycle.Observer
import okhttp3.ResponseBody

/**
 * Passes the error response on to the activity
 */
class ErrorResponseObserver(val activity: PatientDetailsActivity) : Observer<ResponseBody> {
    override fun onChanged(errorResponse: ResponseBody) {
        // All reading of the one-shot body is left to processErrorResponse.
        activity.processErrorResponse(errorResponse)
    }

}
