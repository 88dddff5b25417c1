/*
 * Once the break-up bottom sheet is shown, makes the Material design_bottom_sheet container
 * transparent, so only the sheet content's own background is visible.
 */
package com.priridex.fabric.module.consult.summary.view

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class BreakUpDialogShowListener (private val dialog: PaymentViewBreakUpDialog) : DialogInterface.OnShowListener {
  override fun onShow(di: DialogInterface?) {
    dialog.run {
      (di as BottomSheetDialog).run {
        // The cast throws if the shown dialog is not a BottomSheetDialog; if the container view is
        // missing, the safe call skips it.
        findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
      }
    }
  }
}
