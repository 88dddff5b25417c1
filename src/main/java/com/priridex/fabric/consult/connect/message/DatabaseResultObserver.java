/*
 * Handles database results for the messages fragment. Each result that is not a success has its
 * failure logged, a stream error is logged the same way, and completion does nothing.
 */
package com.priridex.fabric.consult.connect.message;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.connect.library.DatabaseResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Logs failed database results and registers its subscription with {@link MessagesFragment}.
 */
public final class DatabaseResultObserver implements Observer<DatabaseResult> {

    public final MessagesFragment fragment;

    public DatabaseResultObserver(final MessagesFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

        // The subscription goes into the fragment's composite disposable so that the fragment can
        // dispose of it along with its other subscriptions.
        fragment.compositeDisposable.add(disposable);
    }

    @Override
    public void onError(Throwable e) {

        LogUtils.logException(e);
    }

    @Override
    public void onComplete() { }

    @Override
    public void onNext(DatabaseResult databaseResult) {

        if (!databaseResult.isSuccess()) {

            LogUtils.logException(databaseResult.getFailure());
        }
    }
}
