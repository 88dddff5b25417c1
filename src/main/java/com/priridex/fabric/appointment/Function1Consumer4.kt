/*
 * Adapts a Kotlin function to an RxJava Consumer, passing each accepted value unchanged to the
 * callback.
 */
package com.priridex.fabric.appointment

import io.reactivex.functions.Consumer

internal class Function1Consumer4(private val callback: (Any?) -> Unit) : Consumer<Any?> {
    public override fun accept(value: Any?) {
        callback.invoke(value)
    }
}
