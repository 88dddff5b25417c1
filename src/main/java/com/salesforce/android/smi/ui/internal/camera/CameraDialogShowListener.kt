package com.salesforce.android.smi.ui.internal.camera

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Stores the shown bottom sheet dialog on the fragment and passes it to the fragment's binding.
 */
internal class CameraDialogShowListener(private val fragment: CameraFragment) :
        DialogInterface.OnShowListener {
    /**
     * The cast throws unless this listener is attached to a BottomSheetDialog. The fragment field
     * is set first because the binding reads it.
     */
    override fun onShow(di: DialogInterface) {
        fragment.bottomSheetDialog = di as BottomSheetDialog
        fragment.viewDataBinding.dialog = fragment.bottomSheetDialog
    }
}
