/*
 * Clears the fragment's sheetDialog reference once that dialog is dismissed, so the fragment stops
 * holding a closed dialog.
 */
package com.priridex.fabric.login;

import android.content.DialogInterface;

public final class EmailLoginDismissListener implements DialogInterface.OnDismissListener {

    final EmailLoginFragment fragment;

    public EmailLoginDismissListener(EmailLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.sheetDialog = null;
    }
}
