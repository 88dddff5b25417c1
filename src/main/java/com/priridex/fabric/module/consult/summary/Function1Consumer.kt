/*
 * Wraps a Kotlin function as an RxJava Consumer, calling it once per item.
 */
package com.priridex.fabric.module.consult.summary

import io.reactivex.functions.Consumer

class Function1Consumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
