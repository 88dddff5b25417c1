/*
 * Stateless content type function that returns null for every item.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

private object NullContentType : Function1<Any?, Nothing?> {

    override fun invoke(it: Any?): Nothing? = null
}
