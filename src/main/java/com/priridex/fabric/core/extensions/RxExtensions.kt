package com.priridex.fabric.core.extensions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Upstream work is subscribed on the io pool, while results and errors are delivered on the main
 * thread.
 */
fun <T : Any> Single<T>.addSchedulersForNetworkCall(): Single<T> {
    return this.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
}
