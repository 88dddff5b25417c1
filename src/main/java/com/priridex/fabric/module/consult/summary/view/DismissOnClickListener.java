/*
 * Listens for a dialog button press and dismisses the dialog, whichever button was pressed.
 */
package com.priridex.fabric.module.consult.summary.view;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
