/*
 * Wraps a two-argument Kotlin function so that code expecting a java.util.function.BiConsumer can
 * call it.
 */
package com.priridex.provider.profile.ui

import java.util.function.BiConsumer

class Function2BiConsumerAdapter<T, U>(private val handler: (T, U) -> Unit) : BiConsumer<T, U> {
    override fun accept(t: T, u: U) {
        handler(t, u)
    }
}
