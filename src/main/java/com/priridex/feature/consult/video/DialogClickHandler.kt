package com.priridex.feature.consult.video

import android.content.DialogInterface
import com.salesforce.android.chat.ui.internal.dialog.ChatImageSourceAdapter
import com.salesforce.android.chat.ui.internal.dialog.ChatImageSourceAlertDialog

/**
 * Click listener shared by two dialogs: kind 0 dismisses the dialog and cleans up the
 * [VideoConsultActivity]; any other kind forwards the picked image source of a
 * [ChatImageSourceAlertDialog].
 */
class DialogClickHandler(
        val target: Any,
        val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                dialog.dismiss()
                (target as VideoConsultActivity).cleanUpAndFinish()
            }
            else -> {
                // For any non-zero kind, target must be a ChatImageSourceAlertDialog or this cast
                // throws ClassCastException.
                val wrk = target as ChatImageSourceAlertDialog
                // which is the clicked row position, matched against Source ordinals, so row order
                // must follow enum order; other positions do nothing.
                when (which) {
                    ChatImageSourceAdapter.Source.TakePhoto.ordinal -> wrk.b()
                    ChatImageSourceAdapter.Source.UseLastPhoto.ordinal -> wrk.c()
                    ChatImageSourceAdapter.Source.Gallery.ordinal -> wrk.d()
                }
            }
        }
    }
}
