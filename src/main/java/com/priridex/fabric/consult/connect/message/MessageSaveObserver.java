/*
 * Observes the result of pushing a file message. A successful save is forwarded to the fragment's
 * Firebase chat update, failures are logged, and the attachment loader fades out when the stream
 * ends, whether it ends by error or by completion.
 */
package com.priridex.fabric.consult.connect.message;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.message.model.Message;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class MessageSaveObserver implements Observer {
    public final MessagesFragment fragment;

    public MessageSaveObserver(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Registering in the fragment's composite disposable ties this save to the fragment's
        // other subscriptions when they are disposed.
        fragment.compositeDisposable.add(disposable);
    }

    @Override
    public final void onNext(Object o) {
        DatabaseResult databaseResult = (DatabaseResult) o;
        if (databaseResult.isSuccess()) {
            fragment.updateFirebaseChat(((Message.FirebaseMessage) databaseResult.getData()), true);
        } else {
            LogUtils.logException(databaseResult.getFailure());
        }
    }

    @Override
    public final void onError(Throwable error) {
        LogUtils.logException(error);
        // The loader is hidden on error as well as on completion, so it does not stay visible
        // after a failed save.
        MessagesFragment.animateAlpha(fragment.attachmentLoader, 0L);
    }

    @Override
    public final void onComplete() {
        MessagesFragment.animateAlpha(fragment.attachmentLoader, 0L);
    }
}
