/*
 * Logs each Throwable passed to it through LogUtils. Input of any other type fails the cast.
 */
package com.priridex.fabric.appointment;

import com.priridex.fabric.core.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        LogUtils.logException(error);
    }
}
