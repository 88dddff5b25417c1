package com.priridex.fabric.consult.connect.sendbird

import com.priridex.fabric.module.consult.model.UnlockChat
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable

/**
 * The unlock-chat result of the chat screen: success opens the instant flow with the returned
 * transaction id, an error goes to the fragment's unlock error message.
 */
internal class SendbirdMessageFragmentUnlockChat(private val fragment: SendbirdMessageFragment) :
    MaybeObserver<UnlockChat> {

    override fun onSubscribe(d: Disposable) {
        fragment.disposables?.add(d)
    }

    override fun onSuccess(unlockChat: UnlockChat) {
        fragment.startInstantActivity(unlockChat.transactionId)
    }

    override fun onError(e: Throwable) {
        fragment.handleUnlockChatError(e)
    }

    override fun onComplete() {}
}
