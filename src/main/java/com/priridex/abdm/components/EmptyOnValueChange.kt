/*
 * A shared no-op String callback that discards every value passed to it.
 */
package com.priridex.abdm.components

@Suppress("ObjectLiteralToLambda")
internal val emptyOnValueChange = object : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
