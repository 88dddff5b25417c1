/*
 * When the bottom sheet dialog appears, sets its design_bottom_sheet container background to
 * transparent, so only the inflated content's own background is visible.
 */
package com.priridex.fabric.core.ui.dialogs

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(val dialog: GenericBottomSheetDialog) :
    DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        // The cast throws if the shown dialog is not a BottomSheetDialog, and a missing container
        // view is skipped.
        dialog.run {
            (dialogInterface as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }
    }
}
