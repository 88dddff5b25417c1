/*
 * Shows an item's split details in a new bottom sheet on each tap, while one adapter is kept on
 * the fragment and reused across taps; items without split details are ignored entirely, with no
 * tracking.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.core.ui.widgets.BottomSheetDialog
import com.priridex.fabric.patientdetails.models.BillSplitItem

/**
 * Shows the bill split details of an item in a bottom sheet.
 * */

internal class BillSplitItemObserver(private val fragment: BookPaymentSummaryFragment) :
    ((item: BillSplitItem) -> Unit) {
    override fun invoke(item: BillSplitItem) {
        item.splitInDetail?.let { itemList ->
            fragment.billSplitInfoDialog?.dismiss()
            fragment.billSplitInfoDialog = BottomSheetDialog(fragment.requireContext()).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                setTitle(item.billSplitText)
                setAdapter(
                    (fragment.billSplitInfoAdapter ?: BillSplitInfoAdapter().also {
                        fragment.billSplitInfoAdapter = it
                    }).apply {
                        // Falls back to a fixed currency symbol when the view model has none.
                        update(
                            itemList,
                            fragment.viewModel.currency ?: "\u20b9"
                        )
                    }
                )
            }
            fragment.viewModel.trackInteracted(item.billSplitText)
            fragment.billSplitInfoDialog?.show()
        }
    }
}
