/*
 * Holds observable progress state for data binding. showProgress turns the flag on and keeps the
 * previous message when given null or empty text. hideProgress turns the flag off and resets the
 * message to an empty string.
 */
package com.priridex.fabric.module.order.flow;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import javax.inject.Inject;

public class ProgressViewModel {

    public ObservableBoolean isProgressing = new ObservableBoolean();
    public ObservableField<String> progressMessage = new ObservableField<>();

    @Inject
    public ProgressViewModel() {
    }

    public final void showProgress(@Nullable String message) {
        isProgressing.set(true);
        if (!TextUtils.isEmpty(message)) {
            progressMessage.set(message);
        }
    }

    public final void hideProgress() {
        isProgressing.set(false);
        progressMessage.set("");
    }
}
