/*
 * Retry button handler: it closes the dialog first, then asks the owning SendbirdMessageFragment
 * to retry.
 */
package com.priridex.fabric.consult.connect.sendbird

import android.content.DialogInterface

internal class SendbirdRetryClickListener(
    private val fragment: SendbirdMessageFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.retry()
    }
}
