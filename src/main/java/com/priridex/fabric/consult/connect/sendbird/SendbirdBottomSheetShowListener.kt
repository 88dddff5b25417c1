/*
 * Decides by type which fragment class the held fragment must be: 0 for
 * SendbirdConsultCancellationPopupFragment, any other value for ReachDoctorLocationBottomSheet.
 * Both branches then find design_bottom_sheet inside the shown BottomSheetDialog.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priridex.fabric.R
import com.priridex.fabric.search.reach.ui.ReachDoctorLocationBottomSheet

/** Makes the bottom sheet container transparent once the dialog is shown. */
class SendbirdBottomSheetShowListener(val fragment: BottomSheetDialogFragment,
                                      val type:Int):
    DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        // Each branch casts the fragment first, so if type does not match the fragment's class, a
        // ClassCastException is thrown and the background keeps its colour.
        when(type)
        {
            0 ->{
                val thiz=(fragment as SendbirdConsultCancellationPopupFragment)
                val dialog = dialogInterface as BottomSheetDialog
                val bottomSheetInternal =
                    dialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheetInternal?.setBackgroundColor(Color.TRANSPARENT)
                return
            }
            else ->{
                val thiz=(fragment as ReachDoctorLocationBottomSheet)
                val dialog = dialogInterface as BottomSheetDialog
                val bottomSheetInternal =
                    dialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheetInternal?.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
