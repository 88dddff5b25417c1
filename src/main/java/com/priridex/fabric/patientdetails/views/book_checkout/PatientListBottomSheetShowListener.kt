/*
 * Gives the patient list bottom sheet a see-through container each time its dialog is shown.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.priridex.fabric.R

class PatientListBottomSheetShowListener(
    private val sheetFragment: PatientListBottomSheetFragment
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // The cast throws ClassCastException if the dialog is not a BottomSheetDialog.
        val listener = di as BottomSheetDialog
        // Colour value 0 is fully transparent ARGB, and nothing changes if the sheet view is not
        // found.
        listener.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(0)
    }
}
