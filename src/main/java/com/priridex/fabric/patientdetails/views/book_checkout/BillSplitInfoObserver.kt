/*
 * Shows a tapped bill item's split breakdown in a bottom sheet held by the fragment and logs the
 * tap through the view model; an item whose splitInDetail is null does nothing.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.core.ui.widgets.BottomSheetDialog
import com.priridex.fabric.patientdetails.models.BillSplitElement

internal class BillSplitInfoObserver(private val fragment: BookPaymentSummaryV4Fragment) : (BillSplitElement) -> Unit {
    override fun invoke(it: BillSplitElement) {
        it.splitInDetail?.let { splitData ->
            fragment.billSplitInfoDialog?.dismiss()

            // Any earlier sheet is dismissed first so only one stays open, and the adapter is
            // created once on the fragment and refilled with each item's split data.
            fragment.billSplitInfoDialog = BottomSheetDialog(fragment.requireContext()).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                setTitle(it.billDetailName)
                if (fragment.billSplitInfoAdapter == null) {
                    fragment.billSplitInfoAdapter = BpsV4BillSplitItemInfoAdapter()
                }
                setAdapter(fragment.billSplitInfoAdapter!!.also { adapter ->
                    adapter.update(splitData)
                })
            }
            fragment.viewModel.trackBookPaymentSummaryInteracted(it.billDetailName ?: "")
            fragment.billSplitInfoDialog?.show()
        }
    }
}
