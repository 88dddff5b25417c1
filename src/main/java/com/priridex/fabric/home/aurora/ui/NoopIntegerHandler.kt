/*
 * Integer callback that ignores every value it receives, including null.
 */
package com.priridex.fabric.home.aurora.ui

internal object NoopIntegerHandler : (Int?) -> Unit {
    override fun invoke(value: Int?) {}
}
