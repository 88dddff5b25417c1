/*
 * Sorts RxJava errors. It unwraps UndeliverableException, drops I/O, socket and interruption
 * errors, and hands NullPointerException, IllegalArgumentException and IllegalStateException to
 * the current thread's uncaught exception handler. It logs everything else.
 */
package com.priridex.fabric;

import com.priridex.fabric.core.utils.LogUtils;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.SocketException;

public final class RxErrorHandler implements Consumer<Throwable> {
  @Override public void accept(Throwable throwable) {
    Throwable error = throwable;
    if (error instanceof UndeliverableException) {
      // Only one level is unwrapped and the checks below see the cause. For example, an
      // UndeliverableException wrapping an IOException is ignored.
      error = error.getCause();
    }
    if ((error instanceof IOException) || (error instanceof SocketException)
        || (error instanceof InterruptedException)) {
      // network and interruption errors are ignored
      return;
    }
    if ((error instanceof NullPointerException) || (error instanceof IllegalArgumentException)) {
      Thread.currentThread()
              .getUncaughtExceptionHandler()
              .uncaughtException(Thread.currentThread(), error);
      return;
    }
    if (error instanceof IllegalStateException) {
      Thread.currentThread()
              .getUncaughtExceptionHandler()
              .uncaughtException(Thread.currentThread(), error);
      return;
    }
    LogUtils.logException(error);
  }
}
