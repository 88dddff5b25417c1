/*
 * Handles the server's answer on whether a voice call may start from the Sendbird chat. When the
 * call is allowed, the call info is fetched for the chat's transaction. When it is refused, the
 * server's message is shown, or a generic one if that message is empty. A failed request shows a
 * no-internet message and is logged.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.google.android.material.snackbar.Snackbar
import com.priridex.fabric.R
import com.priridex.fabric.module.consult.network.entity.ConsultVoiceResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Asks the server whether a voice call is allowed before starting one from the Sendbird chat,
 * as VoiceCallCheckObserver does for the Firebase chat.
 */
class VoiceCallPossibleObserver(private val fragment: SendbirdMessageFragment) :
    SingleObserver<ConsultVoiceResponse> {

    /**
     * The subscription is kept with the fragment's others; when disposables is null it is not
     * tracked.
     */
    override fun onSubscribe(d: Disposable) {
        fragment.disposables?.add(d)
    }

    override fun onSuccess(response: ConsultVoiceResponse) {
        // Without an attached activity nothing is shown and no call is started.
        val content = fragment.activity?.findViewById<android.view.View>(android.R.id.content) ?: return
        when {
            response.isVoiceCallPossible -> fragment.fetchVoiceCallInfo(fragment.metaData?.transactionId)
            !response.errorMessage.isNullOrEmpty() ->
                Snackbar.make(content, response.errorMessage!!, Snackbar.LENGTH_SHORT).show()
            else -> Snackbar.make(content, R.string.consult_voice_call_failure, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onError(e: Throwable) {
        fragment.activity?.findViewById<android.view.View>(android.R.id.content)?.let {
            Snackbar.make(it, R.string.no_internet_msg, Snackbar.LENGTH_SHORT).show()
        }
        fragment.chatErrorLogger.logException(e)
    }
}
