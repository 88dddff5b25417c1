/*
 * Closes the dialog it is attached to, whichever button was pressed, and does nothing else.
 */
package com.priridex.fabric.consult.feeds;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
