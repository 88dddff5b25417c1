/*
 * Receives the optional feedback lookup for the chat fragment: a requestFeedback of exactly 1
 * allows the feedback dialog, an empty result changes nothing, and errors are logged.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.priridex.fabric.module.consult.model.FeedbackResponse
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable

class FeedbackDialogObserver(val fragment: SendbirdMessageFragment) : MaybeObserver<FeedbackResponse> {

    override fun onSuccess(t: FeedbackResponse) {
        if (t.requestFeedback == 1) {
            fragment.canShowFeedBackDialog = true
        }
    }

    override fun onSubscribe(d: Disposable) {
        // Requires the fragment's disposables container to exist before subscription.
        fragment.disposables!!.add(d)
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        fragment.chatErrorLogger.logException(e)
    }
}
