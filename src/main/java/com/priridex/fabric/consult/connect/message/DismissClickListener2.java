/*
 * Dialog button listener that only dismisses the dialog it belongs to, whichever button was
 * pressed.
 */
package com.priridex.fabric.consult.connect.message;

import android.content.DialogInterface;

final public class DismissClickListener2 implements DialogInterface.OnClickListener {

    @Override
    final public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
