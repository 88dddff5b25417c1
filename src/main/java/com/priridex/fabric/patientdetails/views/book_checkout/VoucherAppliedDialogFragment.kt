/*
 * Shows a dialog confirming that a voucher was applied. show packs the voucher code, currency and
 * description into the fragment arguments. onCreateView inflates the data-bound layout.
 * onViewCreated reads the voucher and description back to fill the confirmation and description
 * texts, and makes the button dismiss the dialog.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.priridex.fabric.R
import com.priridex.fabric.databinding.DialogVoucherAppliedBinding

class VoucherAppliedDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogVoucherAppliedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_voucher_applied,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing voucher argument becomes an empty string so the coupon_applied text can still
        // be formatted. A missing description leaves its text view empty.
        val voucherText = arguments?.getString("VOUCHER") ?: ""
        val description = arguments?.getString("description")
        binding.voucherAppliedText.text = resources.getString(R.string.coupon_applied, voucherText)
        binding.voucherDescription.text = description
        binding.cta.setOnClickListener { dismiss() }
    }

    companion object {
        fun show(
            fm: FragmentManager,
            voucher: String,
            currency: String,
            description: String,
        ) {
            VoucherAppliedDialogFragment().apply {
                // These keys must match the ones onViewCreated reads, or the dialog shows empty
                // text.
                arguments = bundleOf("VOUCHER" to voucher, "description" to description).apply {
                    putString("CURRENCY", currency)
                }
            }.show(fm, "Coupon Applied Dialog Fragment")
        }
    }
}
