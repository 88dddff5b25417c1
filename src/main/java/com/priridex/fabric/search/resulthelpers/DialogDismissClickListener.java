/*
 * Dismisses the dialog when any of its buttons is pressed; the button id is ignored.
 */
package com.priridex.fabric.search.resulthelpers;

import android.content.DialogInterface;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
