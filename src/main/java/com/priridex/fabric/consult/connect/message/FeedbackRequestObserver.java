/*
 * Receives the result of a feedback-request lookup and marks the messages fragment as having
 * feedback pending when the response asks for it. Errors are only logged, and an empty result
 * changes nothing.
 */
package com.priridex.fabric.consult.connect.message;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.model.FeedbackResponse;

import io.reactivex.MaybeObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

final public class FeedbackRequestObserver implements MaybeObserver<FeedbackResponse> {

    private final MessagesFragment fragment;

    public FeedbackRequestObserver(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
        this.fragment.compositeDisposable.add(disposable);
    }

    @Override
    public final void onSuccess(@NonNull FeedbackResponse response) {
        // Only a value of exactly 1 sets the flag; any other value leaves it as it was, so a true
        // set earlier is never cleared here.
        if (response.getRequestFeedback() == 1) {
            this.fragment.feedbackPending = true;
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        LogUtils.logException(throwable);
    }

    @Override
    public final void onComplete() {

    }
}
