/*
 * RxJava consumer that passes every throwable it gets to LogUtils.logException and does nothing
 * else.
 */
package com.priridex.fabric;

import com.priridex.fabric.core.utils.LogUtils;

import io.reactivex.functions.Consumer;

public final class ExceptionLogConsumer implements Consumer<Throwable> {
  @Override public void accept(Throwable throwable) {
    LogUtils.logException(throwable);
  }
}
