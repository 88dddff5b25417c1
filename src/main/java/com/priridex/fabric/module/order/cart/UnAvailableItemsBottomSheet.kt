/*
 * Shows a non-cancelable bottom sheet telling the user how many cart items are unavailable. The
 * count drives the plural subtext, and the three buttons are given click listeners built from this
 * fragment plus a numeric selector. The dialog opens fully expanded, and its sheet background is
 * made transparent when shown.
 */
package com.priridex.fabric.module.order.cart

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenvania.droid.plus.view.members.MemberHomeClickListener
import com.zenvania.droid.plus.view.members.MembersCardClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priridex.fabric.consult.connect.message.ActionClickListener2
import com.priridex.fabric.core.extensions.resources
import com.priridex.order.R
import com.priridex.order.databinding.BottomSheetUnavailableItemsBinding

/**
 * Suppresses the lint check on this fragment's constructor taking arguments instead of reading
 * them from a bundle.
 */
@SuppressLint("ValidFragment")
class UnAvailableItemsBottomSheet constructor(
    val itemCount: Int,
    val primaryCtaListener: (() -> Unit)? = null
) : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun getInstance(itemCount: Int, ctaListener: (() -> Unit)?) =
            UnAvailableItemsBottomSheet(itemCount, ctaListener).apply {
                // Back press and touches outside do not dismiss the sheet.
                isCancelable = false
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Opening expanded with skipCollapsed set means the sheet never rests in the
        // half-collapsed state.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val bindings: BottomSheetUnavailableItemsBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.bottom_sheet_unavailable_items,
                container,
                false
            )

        // itemCount both selects the plural form and fills the format argument, so 1 and 5 yield
        // different sentences; if resources is null the text becomes null.
        bindings.subtext.text = bindings.resources?.getQuantityString(R.plurals.unavailable_items_has_substitute_subtext, itemCount, itemCount)

        // The listener classes receive this fragment and a selector number; the dismiss and
        // secondary buttons both use 5, but with different listener types.
        bindings.dismissBtn.setOnClickListener(ActionClickListener2(this, 5))
        bindings.secondaryCta.setOnClickListener(MembersCardClickListener(this, 5))
        bindings.primaryCta.setOnClickListener(MemberHomeClickListener(this, 6))
        return bindings.root
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Registering the listener here means it runs each time the dialog is shown.
        dialog.setOnShowListener(TransparentSheetOnShowListener(this))
    }

}
