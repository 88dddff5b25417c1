/*
 * Adds getAsync to RxJava Single and Maybe, which subscribes on the provider's io scheduler and
 * delivers results on its ui scheduler.
 */
package com.priridex.fabric.core.rx

import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider

import io.reactivex.Maybe
import io.reactivex.Single

fun <T> Single<T>.getAsync(schedulerProvider: BaseSchedulerProvider) : Single<T> {
    return subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
}

fun <T> Maybe<T>.getAsync(schedulerProvider: BaseSchedulerProvider) : Maybe<T> {
    return subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
}
