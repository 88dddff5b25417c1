/*
 * Dialog button listener that performs an action chosen at construction. Only
 * ACTION_DISMISS_DIALOG is handled, and it dismisses the dialog; any other value does nothing.
 */
package com.priridex.fabric.consult.paid;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final int ACTION_DISMISS_DIALOG = 0;
    public final int action;

    public DialogDismissListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case ACTION_DISMISS_DIALOG:
                dialog.dismiss();
                break;
        }
    }

}
