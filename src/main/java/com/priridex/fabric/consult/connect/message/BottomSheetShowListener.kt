/*
 * When the dialog is shown, makes the Material bottom sheet container transparent so that only the
 * content's own background shows.
 */
package com.priridex.fabric.consult.connect.message

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.priridex.fabric.R

class BottomSheetShowListener(private val fragment: ConsultCancellationPopupFragment) :
        DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // The cast requires a BottomSheetDialog, and the safe call below covers a missing
        // design_bottom_sheet view.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        val color = Color.TRANSPARENT
        bottomSheetInternal?.setBackgroundColor(color)
    }
}
