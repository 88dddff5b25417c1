/*
 * Handles the voice-call eligibility result for the chat fragment: an allowed call starts with the
 * metadata's transaction id, a refused call shows a short snackbar over the activity content, and
 * errors go to the chat error logger.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.text.TextUtils
import com.google.android.material.snackbar.Snackbar
import com.priridex.fabric.R
import com.priridex.fabric.module.consult.network.entity.ConsultVoiceResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class VoiceCallObserver(val fragment: SendbirdMessageFragment) : SingleObserver<ConsultVoiceResponse> {

    override fun onError(e: Throwable) {
        fragment.chatErrorLogger.logException(e)
    }

    override fun onSubscribe(disposable: Disposable) {
        // Requires the fragment's disposables container to exist; the subscription is added to it.
        fragment.disposables!!.add(disposable)
    }

    override fun onSuccess(voiceResponse: ConsultVoiceResponse) {
        if (voiceResponse.isVoiceCallPossible) {
            // If there is no metadata or no transaction id, an allowed call does nothing.
            if (fragment.metaData?.transactionId != null) {
                fragment.startVoiceCall(fragment.metaData?.transactionId!!)
            }
        } else {
            // A null or empty server message falls back to the generic failure string; either
            // snackbar needs the fragment attached to an activity to find its anchor.
            if (!TextUtils.isEmpty(voiceResponse.errorMessage)) {
                Snackbar.make(
                    fragment.activity!!.findViewById(android.R.id.content),
                    voiceResponse.errorMessage!!,
                    Snackbar.LENGTH_SHORT
                ).show()
            } else {
                Snackbar.make(
                    fragment.activity!!.findViewById(android.R.id.content),
                    R.string.consult_voice_call_failure,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }
}
