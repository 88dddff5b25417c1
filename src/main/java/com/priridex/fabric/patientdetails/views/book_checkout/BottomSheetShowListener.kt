/*
 * When the bottom-sheet dialog is shown, makes its standard design_bottom_sheet container
 * transparent, so only the content's own background stays visible.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.priridex.fabric.R

class BottomSheetShowListener(val fragment: BpsV4PatientListBottomSheetFragment): DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheetBackground: View? =
            bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
        // The safe call leaves the dialog unchanged when that container id is not found.
        bottomSheetBackground?.setBackgroundColor(Color.TRANSPARENT)
    }
}
