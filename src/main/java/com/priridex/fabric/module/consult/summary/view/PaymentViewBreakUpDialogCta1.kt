package com.priridex.fabric.module.consult.summary.view

class PaymentViewBreakUpDialogCta1(private val fragment: PaymentSummaryFragment) : () -> Unit {
    /**
     * Sends the break-up dialog CTA click to the fragment's startConsult.
     */
    override fun invoke() {
        with(fragment) {
            startConsult()
        }
    }
}
