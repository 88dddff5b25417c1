/*
 * Back action that finishes the host activity, or does nothing when detached.
 */
package com.priridex.abdm.ui.home

internal class FinishActivityAction(
    private val fragment: AbhaHomeFragment
) : () -> Unit {

    override fun invoke() {
        fragment.activity?.finish()
    }
}
