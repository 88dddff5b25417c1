/*
 * Boolean callback that turns the fragment's quick-pay loading display on or off.
 */
package com.priridex.fabric.module.consult.summary.view

class QuickPayLoadingHandler(private val fragment: PaymentSummaryFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        fragment.showQuickPayLoading(loading)
    }
}
