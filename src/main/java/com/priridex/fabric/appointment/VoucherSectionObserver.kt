/*
 * Swaps the unlocked and locked voucher sections on each data change, so exactly one of the two is
 * visible.
 */
package com.priridex.fabric.appointment

import androidx.lifecycle.Observer

internal class VoucherSectionObserver(private val fragment: AppointmentDetailsFragment) :
    Observer<Any?> {
    public override fun onChanged(viewData: Any?) {
        val data = viewData as VoucherCardViewData
        val binding = fragment.binding
        val root = binding.voucherSectionUnlocked.root
        // 0 and 8 are View.VISIBLE and View.GONE. For example, unlocked true shows this section
        // and removes the locked one from layout.
        root.setVisibility(if (data.isVoucherUnlocked) 0 else 8)
        val binding2 = fragment.binding
        val root2 = binding2.voucherSection.root
        root2.setVisibility(if (data.isVoucherUnlocked) 8 else 0)
    }
}
