/*
 * Observes a stream of database results for the messages fragment and writes each failure, whether
 * a failed result or a stream error, to the exception log. Its subscription joins the fragment's
 * composite disposable.
 */
package com.priridex.fabric.consult.connect.message;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.connect.library.DatabaseResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class DatabaseLogObserver implements Observer {
    public final MessagesFragment fragment;

    public DatabaseLogObserver(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        fragment.compositeDisposable.add(disposable);
    }

    @Override
    public final void onNext(Object o) {
        DatabaseResult databaseResult = (DatabaseResult) o;
        // Only the failure payload of an unsuccessful result is logged. Successful results need no
        // handling here, so nothing else reacts to them.
        if (!databaseResult.isSuccess()) {
            LogUtils.logException(databaseResult.getFailure());
        }
    }

    @Override
    public final void onError(Throwable e) {
        LogUtils.logException(e);
    }

    @Override
    public final void onComplete() {
        // do nothing
    }
}
