/*
 * Adapts a Kotlin function to an RxJava Consumer, passing each value through unchanged.
 */
package com.priridex.feature.consult.video.call

import io.reactivex.functions.Consumer

class Function1Consumer(val callback: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(t: Any?) {
        callback(t)
    }
}
