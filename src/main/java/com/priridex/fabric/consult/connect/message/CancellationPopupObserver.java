/*
 * Watches the chat LiveData. Whenever the chat is active and no cancellation response has been
 * stored yet, it requests the cancellation popup data on an IO thread and hands the result to a
 * CancellationCtaObserver on the main thread.
 */
package com.priridex.fabric.consult.connect.message;

import androidx.lifecycle.Observer;

import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CancellationPopupObserver implements Observer {
    public final MessageActivity activity;

    public CancellationPopupObserver(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Chat updatedChat = (Chat) o;

        // Once a response has been stored on the activity, later chat updates skip the request.
        // Null chats and other statuses are ignored.
        if (updatedChat != null && "active".equals(updatedChat.status)
                && activity.cancellationCtaResponse == null) {

            activity.viewModel
                    .getCancellationPopup(updatedChat.transactionId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CancellationCtaObserver(activity));
        }
    }
}
