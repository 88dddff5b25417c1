/*
 * A shared Boolean callback that ignores its argument and has no effect.
 */
package com.priridex.sdui.compose.components

internal object ProductCard3Video2BoolChange : (Boolean) -> Unit { override fun invoke(value: Boolean) {} }
