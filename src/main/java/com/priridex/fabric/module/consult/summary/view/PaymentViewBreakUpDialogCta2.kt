package com.priridex.fabric.module.consult.summary.view

class PaymentViewBreakUpDialogCta2(private val fragment: PaymentSummaryFragment) : () -> Unit {
    /**
     * Same action as PaymentViewBreakUpDialogCta1: both call startConsult on the fragment.
     */
    override fun invoke() {
        with(fragment) {
            startConsult()
        }
    }
}
