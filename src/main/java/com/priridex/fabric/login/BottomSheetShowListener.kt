/*
 * Dialog show listener that makes the bottom sheet's container view transparent when the dialog
 * appears.
 */
package com.priridex.fabric.login

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.priridex.fabric.R

internal class BottomSheetShowListener(
    private val bottomSheet: CountryCodeBottomSheet
) : DialogInterface.OnShowListener {
    /**
     * Assumes the dialog is a BottomSheetDialog; if no design_bottom_sheet view is found, the safe
     * call skips the change.
     */
    override fun onShow(di: DialogInterface) {
        (di as BottomSheetDialog)
            .findViewById<View>(
                R.id.design_bottom_sheet
            )?.setBackgroundColor(Color.TRANSPARENT)
    }
}
