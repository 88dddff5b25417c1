/*
 * RxJava observer for database operation results. It logs results that report failure and any
 * stream error, and it registers its subscription in the fragment's composite disposable so it is
 * disposed with the fragment's other work.
 */
package com.priridex.fabric.consult.connect.message;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.connect.library.DatabaseResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class DatabaseErrorObserver implements Observer {
    public final MessagesFragment fragment;

    public DatabaseErrorObserver(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        fragment.compositeDisposable.add(disposable);
    }

    @Override
    public final void onNext(Object o) {
        DatabaseResult databaseResult = (DatabaseResult) o;
        // Successful results are dropped without further action. A failed result is logged but
        // does not end the stream the way onError does.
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
