/*
 * Listens for SMS retriever results and exposes each OTP outcome through a single LiveData that
 * the helper owns and its receiver writes to. registerOtpReceiver creates and registers the
 * receiver, starts the retriever, and returns the same LiveData on every call.
 * unregisterOtpReceiver releases the receiver so that a later registration can happen. The
 * companion parser is also used by PlaySmsReceiver to pull the code out of a delivered message.
 */
package com.priridex.fabric.login.receiver

import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnFailureListener
import com.priridex.fabric.core.extensions.registerReceiverr
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PlayServicesUtils
import java.util.regex.Pattern

class OtpValidationHelper : OnFailureListener {

    /**
     * Set only while a receiver is registered. This prevents a second registration on the same
     * helper.
     */
    private var playSmsReceiver: PlaySmsReceiver? = null
    private val otpStatusLiveData: MutableLiveData<PlaySmsReceiver.OtpStatus> = MutableLiveData()

    override fun onFailure(e: Exception) {
        LogUtils.logException(e)
    }

    companion object {

        fun getOtpFromMessage(messageBody: String): String {
            var otp = ""
            // Only messages that contain the fixed phrase are parsed. Any other message returns an
            // empty string.
            if (messageBody.contains("is the OTP for accessing your Acme account valid for 30mins. PLS DO NOT SHARE IT WITH ANYONE(ACME OR OTHERWISE)")) {
                val otpSms = messageBody.replace(
                    "is the OTP for accessing your Acme account valid for 30mins. PLS DO NOT SHARE IT WITH ANYONE(ACME OR OTHERWISE)",
                    ""
                )
                // Scans what is left for runs of six or more digits. The loop keeps the last
                // match, so "123456 x 7890123" yields "7890123".
                val matcher = Pattern.compile("\\d{6,}+").matcher(otpSms)
                while (matcher.find()) {
                    otp = matcher.group()
                }
            }
            return otp
        }
    }

    /**
     * Registers the SMS receiver once and starts the SMS retriever; OTP results are posted to the returned LiveData
     */
    fun registerOtpReceiver(context: Context): LiveData<PlaySmsReceiver.OtpStatus> {
        // Does nothing if a receiver already exists or the retriever API is unavailable. The
        // LiveData is still returned, but this call adds no source of values.
        if (playSmsReceiver == null && PlayServicesUtils.isSmsRetrieverApiAvailable(context)) {
            val receiver = PlaySmsReceiver(otpStatusLiveData)
            playSmsReceiver = receiver
            context.registerReceiverr(
                receiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            )

            // Starts the retriever only after the receiver is registered, so the receiver is in
            // place before any result broadcast arrives.
            startPlayClient(context)
        }
        return otpStatusLiveData
    }

    fun startPlayClient(context: Context) {
        // A failure to start the retriever is passed to onFailure, which only logs it.
        SmsRetriever.getClient(context).startSmsRetriever()
            .addOnFailureListener(this)
    }

    fun unregisterOtpReceiver(context: Context) {
        playSmsReceiver?.let {
            try {
                context.unregisterReceiver(it)
                // The field is cleared only after a successful unregister. If unregister throws,
                // the exception is logged and the field stays set.
                playSmsReceiver = null
            } catch (ex: IllegalArgumentException) {
                LogUtils.logException(ex)
            }
        }
    }
}
