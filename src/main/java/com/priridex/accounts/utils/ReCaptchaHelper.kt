/*
 * Runs an optional SafetyNet reCAPTCHA check and reports the outcome through callbacks. When
 * shouldRequestReCaptcha is false, no request is made and success is reported with a null token.
 */
package com.priridex.accounts.utils

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import kotlin.jvm.JvmStatic

class ReCaptchaHelper {

    /**
     * Callers must accept a null token in onSuccess, because the disabled path passes null.
     */
    fun check(activity: Activity, onSuccess: (token: String?) -> Unit, onFailure: () -> Unit) {
        if (!shouldRequestReCaptcha) {
            onSuccess(null)
        } else {
            // The result arrives later through the task listeners, not on return from check.
            SafetyNet.getClient(activity)
                .verifyWithRecaptcha("RECAPTCHA_SITE_KEY_PLACEHOLDER")
                .addOnSuccessListener({ response ->
                    response.takeIf { !response.tokenResult.isNullOrEmpty() }?.let {
                        onSuccess(response.tokenResult)
                    }
                })
                .addOnFailureListener {
                    // Both branches end in a bare onFailure(), so the caller cannot tell an API
                    // error from any other failure.
                    if (it is ApiException) {
                        // An error occurred when communicating with the service.
                        val statusCode: Int = it.statusCode
                        CommonStatusCodes.getStatusCodeString(statusCode)
                        onFailure()
                    } else {
                        // A different, unknown type of error occurred.
                        it.message
                        onFailure()
                    }
                }
        }
    }

    /**
     * This defaults to false and must be set before check is called for a request to be made.
     */
    var shouldRequestReCaptcha = false

    companion object {
        @JvmStatic
        fun newInstance(): ReCaptchaHelper {
            return ReCaptchaHelper()
        }
    }
}
