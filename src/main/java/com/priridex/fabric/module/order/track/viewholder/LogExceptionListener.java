/*
 * Forwards non-null errors from a Lottie listener callback to LogUtils.logException.
 */
package com.priridex.fabric.module.order.track.viewholder;

import com.airbnb.lottie.LottieListener;
import com.priridex.fabric.core.utils.LogUtils;

public final class LogExceptionListener implements LottieListener<Throwable> {
    @Override
    public void onResult(Throwable throwable) {
        // Null results are dropped, so the logger is never handed null.
        if (throwable != null) {
            LogUtils.logException(throwable);
        }
    }
}
