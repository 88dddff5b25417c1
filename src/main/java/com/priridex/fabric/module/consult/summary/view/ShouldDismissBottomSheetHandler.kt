/*
 * Boolean callback that records on the fragment whether the bottom sheet should be dismissed.
 */
package com.priridex.fabric.module.consult.summary.view

class ShouldDismissBottomSheetHandler(private val fragment: PaymentSummaryFragment) :
    (Boolean) -> Unit {
    override fun invoke(shouldDismiss: Boolean) {
        fragment.setShouldDismissBottomSheet(shouldDismiss)
    }
}
