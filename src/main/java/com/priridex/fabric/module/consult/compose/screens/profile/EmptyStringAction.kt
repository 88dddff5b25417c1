/*
 * Stateless singleton callback that ignores its nullable string argument.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

private object EmptyStringAction : Function1<String?, Unit> {

    override fun invoke(text: String?) = Unit
}
