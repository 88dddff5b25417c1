/*
 * Turns SMS retriever broadcasts into OtpStatus values posted to the LiveData that
 * OtpValidationHelper supplies. A successful retrieval is parsed for a code, and Success is posted
 * only when a code is found. A timeout posts Timeout. Other status codes and other actions post
 * nothing.
 */
package com.priridex.fabric.login.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class PlaySmsReceiver(private val otpObserver: MutableLiveData<OtpStatus>) : BroadcastReceiver() {

    sealed class OtpStatus {
        data class Success(val otpValue: String) : OtpStatus()
        object Timeout : OtpStatus()
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            // A broadcast without extras is ignored.
            val extras = intent.extras ?: return
            val status: Status =
                extras.get(SmsRetriever.EXTRA_STATUS) as Status
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    // Extract one-time code from the message
                    val message =
                        extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    val otp = OtpValidationHelper.getOtpFromMessage(message)
                    // A message without a recognisable code posts nothing, so observers keep their
                    // previous value.
                    if (otp.isNotEmpty()) {
                        otpObserver.value = OtpStatus.Success(otp)
                    }
                }
                CommonStatusCodes.TIMEOUT -> {
                    otpObserver.value = OtpStatus.Timeout
                }
            }
        }
    }
}
