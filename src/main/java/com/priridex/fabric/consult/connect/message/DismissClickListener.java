/*
 * Dialog button listener that dismisses the dialog it belongs to, whichever button was pressed.
 */
package com.priridex.fabric.consult.connect.message;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
