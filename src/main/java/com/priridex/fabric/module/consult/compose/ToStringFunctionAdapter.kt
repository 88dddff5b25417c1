/*
 * Exposes a Kotlin lambda as a Java Function by delegating apply to it.
 */
package com.priridex.fabric.module.consult.compose

import java.util.function.Function

class ToStringFunctionAdapter(val mapper: (Any?) -> String) : Function<Any?, String> {
    override fun apply(arg: Any?): String {
        return mapper(arg)
    }
}
