/*
 * A fixed function object that always returns zero when invoked.
 */
package com.priridex.abdm.ui.home

internal object AbhaHomeZeroIndex : () -> Int {
    override fun invoke(): Int = 0
}
