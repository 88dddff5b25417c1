/*
 * Once the bottom sheet dialog is shown, its internal sheet container is given a transparent
 * background.
 */
package com.priridex.fabric.module.order.cart

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class TransparentSheetOnShowListener constructor(private val sheet: UnAvailableItemsBottomSheet) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // Any other dialog type passed in throws ClassCastException.
        val dialog = di as BottomSheetDialog
        val bottomSheetInternal = dialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheetInternal?.setBackgroundColor(Color.TRANSPARENT)
    }

}
