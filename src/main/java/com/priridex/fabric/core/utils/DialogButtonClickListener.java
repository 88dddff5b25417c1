/*
 * Click handler whose behaviour is fixed by the dialog type given at construction. Type 0
 * dismisses the dialog whichever button was pressed, and every other type ignores the click; the
 * button index is never read.
 */
package com.priridex.fabric.core.utils;

import android.content.DialogInterface;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    public final int dialogType;

    public DialogButtonClickListener(int dialogType) {
        this.dialogType = dialogType;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (dialogType) {
            case 0:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                break;
            default:
                // Other dialog types take no action here
                break;
        }
    }
}
