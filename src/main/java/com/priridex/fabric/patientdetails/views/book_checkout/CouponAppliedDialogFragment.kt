/*
 * Shows a dialog saying that a coupon was applied and how much it saved. show() puts the coupon
 * code, currency and amount into the arguments, then shows the dialog unless one is already up.
 * onViewCreated formats the two texts from those arguments, and the button dismisses the dialog.
 * The shared displaying flag is set in show() and cleared in onDismiss, so any calls made between
 * those two points are ignored.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.priridex.fabric.R
import com.priridex.fabric.databinding.DialogCouponAppliedBinding

class CouponAppliedDialogFragment : DialogFragment() {
    lateinit var binding: DialogCouponAppliedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCouponAppliedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the flag here lets the next show() through; without it, no later coupon would
        // ever open a dialog.
        displaying = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing coupon or currency becomes an empty string, while the amount is passed to the
        // format as it is, even when null.
        val coupon: String = arguments?.getString("COUPON").orEmpty()
        val currency: String = arguments?.getString("CURRENCY").orEmpty()
        val amountSaved: String? = arguments?.getString("AMOUNT_SAVED")
        binding.couponAppliedText.text =
            resources.getString(R.string.coupon_applied, coupon)
        binding.amountSaved.text =
            resources.getString(R.string.amount_string, currency, amountSaved)
        binding.cta.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        // Prevents the dialog from being shown more than once at a time
        private var displaying = false

        fun show(
            fm: FragmentManager,
            couponCode: String,
            currency: String,
            amountSaved: String,
        ) {
            // The flag lives in the companion object, so it is shared by every instance, and a
            // second call made while a dialog is up returns without showing anything.
            if (displaying) return

            val fragment = CouponAppliedDialogFragment()
            val args = Bundle().apply {
                putString("COUPON", couponCode)
                putString("AMOUNT_SAVED", amountSaved)
                putString("CURRENCY", currency)
            }
            fragment.arguments = args
            // The flag is set before show() so that a second call made before this dialog is
            // attached is also refused.
            displaying = true
            fragment.show(fm, "Coupon Applied Dialog Fragment")
        }
    }
}
