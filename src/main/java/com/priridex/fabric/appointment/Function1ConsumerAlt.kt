/*
 * Wraps a Kotlin function as an RxJava Consumer that hands every item straight to it.
 */
package com.priridex.fabric.appointment

import io.reactivex.functions.Consumer

class Function1ConsumerAlt(
    private val function: ((Any) -> Unit),
) : Consumer<Any> {

    override fun accept(t: Any) {
        function.invoke(t)
    }
}
