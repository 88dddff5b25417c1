/*
 * Lets a Kotlin lambda be passed wherever a Java Function is expected.
 */
package com.priridex.fabric.module.consult.compose

import java.util.function.Function

class ToStringFunctionWrapper(val mapper: (Any?) -> String) : Function<Any?, String>{
    override fun apply(arg: Any?): String {
        return mapper(arg)
    }
}
