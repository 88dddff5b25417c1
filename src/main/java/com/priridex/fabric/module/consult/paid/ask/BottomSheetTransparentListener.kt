/*
 * Makes the Material bottom sheet container transparent once the dialog appears, so only the
 * inflated layout's own background shows.
 */
package com.priridex.fabric.module.consult.paid.ask

import android.content.DialogInterface
import android.graphics.Color
import android.view.View

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetTransparentListener(private val sheet: FupBottomSheet) :
    DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // This throws if the dialog is null or not a BottomSheetDialog.
        val bottomSheet = dialog as BottomSheetDialog
        val view =
            bottomSheet.findViewById<View>(R.id.design_bottom_sheet)
        view?.setBackgroundColor(Color.TRANSPARENT)
    }
}
