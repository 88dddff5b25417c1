/*
 * Shows a non-cancelable bottom sheet with a cost, title and message read from its arguments, and
 * logs a view event carrying the error code. getInstance packs those values into the bundle that
 * onCreateView later reads. The pay and close clicks go to listener objects tagged 4 and 5, and
 * setupDialog makes the container transparent on show.
 */
package com.priridex.fabric.module.consult.paid.ask

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.zenvania.droid.plus.view.home.NavigationClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priridex.fabric.consult.connect.DispatchingClickListener
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.BottomSheetFupBinding
import com.priridex.fabric.module.consult.misc.ConsultPelManager

class FupBottomSheet : BottomSheetDialogFragment() {

    /**
     * This stays null until a host sets it. The click listeners receive the fragment itself, not
     * this handler.
     */
    var listener: FupHandler? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: BottomSheetFupBinding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_fup, container, false)
        binding.btnPay.setOnClickListener(
            DispatchingClickListener(
                this,
                4
            )
        )
        binding.imgCross.setOnClickListener(NavigationClickListener(this, 5))
        // getFloat returns 0 when the key or the arguments are missing, so the amount then shows
        // as zero.
        binding.tvAmountToPay.text =
            getString(R.string.rupee_placeholder, arguments?.getFloat(BUNDLE_NEW_COST))
        binding.tvTitle.text = arguments?.getString(BUNDLE_TITLE)
        binding.tvMessage.text = arguments?.getString(BUNDLE_SUB_TITLE)
        // This is null when the arguments or the key are absent, and it is passed to tracking
        // unchanged.
        val errorCode = arguments?.getString(BUNDLE_ERROR_CODE)
        // The event fires on every view creation, so recreating the view logs it again.
        ConsultPelManager.trackFupViewed(errorCode)
        return binding.root
    }

    /**
     * The show listener runs each time the dialog is shown and clears the background of the sheet
     * container.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setOnShowListener(BottomSheetTransparentListener(this))
    }

    companion object {
        const val BUNDLE_NEW_COST = "bundle_new_cost"
        const val BUNDLE_TITLE = "bundle_title"
        const val BUNDLE_SUB_TITLE = "bundle_sub_title"
        const val BUNDLE_ERROR_CODE = "bundle_error_code"

        fun getInstance(
            cost: Float,
            title: String,
            subtitle: String,
            errorCode: String
        ): FupBottomSheet {
            return FupBottomSheet().apply {
                // Back presses and outside taps cannot dismiss the sheet, so dismissal must come
                // from code.
                isCancelable = false
                val bundle = Bundle().apply {
                    putFloat(BUNDLE_NEW_COST, cost)
                    putString(BUNDLE_TITLE, title)
                    putString(BUNDLE_SUB_TITLE, subtitle)
                    putString(BUNDLE_ERROR_CODE, errorCode)
                }
                // Arguments survive fragment recreation, which is why the values travel here
                // rather than in fields.
                arguments = bundle
            }
        }
    }

    interface FupHandler {
        fun onDismiss()
        fun onNext()
    }
}
