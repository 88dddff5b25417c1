/*
 * Handles the root-alert dialog's button by finishing the owning activity, whichever button fired.
 */
package com.priridex.fabric.frida

import android.content.DialogInterface

class RootDialogClickListener(
    val activity: RootDectecteddActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.finish()
    }


}
