/*
 * Dialog button listener that closes the dialog and then opens the app's settings screen for a
 * result, using the fragment's host activity and a fixed request code.
 */
package com.priridex.fabric.consult.connect.message;

import android.content.DialogInterface;

import com.priridex.fabric.core.utils.PermissionUtils;

public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    public final MessagesFragment fragment;

    public OpenSettingsClickListener(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionUtils.openAppSettingsForResult(fragment.getActivity(), 1865);
    }
}
