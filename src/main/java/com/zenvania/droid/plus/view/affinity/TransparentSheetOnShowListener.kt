/*
 * Makes the bottom-sheet container of a shown BottomSheetDialog transparent, so only the sheet's
 * own layout draws a background. The constructor's type selects which fragment cast to check and
 * which container id to look up, and onShow runs once the dialog's views exist.
 */
package com.zenvania.droid.plus.view.affinity

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priridex.fabric.patientdetails.views.book_checkout.ConfigurableFormBottomSheet

// type 0 serves a PlanPickerBottomSheet, any other value a ConfigurableFormBottomSheet
class TransparentSheetOnShowListener(private val fragment: BottomSheetDialogFragment, private val type: Int) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        when (type) {
            0 -> {
                // This cast only checks the fragment's class: a mismatch throws
                // ClassCastException.
                fragment as PlanPickerBottomSheet
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheetInternal =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheetInternal?.setBackgroundColor(Color.TRANSPARENT)
            }
            else -> {
                fragment as ConfigurableFormBottomSheet
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheetInternal =
                    bottomSheetDialog.findViewById<View>(com.zenvania.droid.plus.R.id.design_bottom_sheet)
                bottomSheetInternal?.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
