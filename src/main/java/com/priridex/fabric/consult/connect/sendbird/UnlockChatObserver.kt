/*
 * Handles an unlock-chat result for the fragment. On success the returned transaction id goes to
 * startInstantActivity, and errors go to handleUnlockChatError. The disposable is kept only when
 * the fragment's disposables exist.
 */
package com.priridex.fabric.consult.connect.sendbird

import com.priridex.fabric.module.consult.model.UnlockChat
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable

internal class UnlockChatObserver(
    private val fragment: SendbirdMessageFragment,
) : MaybeObserver<UnlockChat> {
    override fun onSubscribe(d: Disposable) {
        fragment.disposables?.add(d)
    }

    override fun onSuccess(unlockChat: UnlockChat) {
        val transactionId = unlockChat.transactionId
        fragment.startInstantActivity(transactionId)
    }

    override fun onError(e: Throwable) {
        fragment.handleUnlockChatError(e)
    }

    override fun onComplete() {
        // do nothing
    }
}
