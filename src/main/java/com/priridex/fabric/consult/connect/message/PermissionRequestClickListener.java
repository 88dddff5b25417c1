/*
 * Dialog button listener that closes the dialog and then asks the system for one permission on
 * behalf of the fragment's activity.
 */
package com.priridex.fabric.consult.connect.message;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final MessagesFragment fragment;
    public final String permission;
    public final int requestCode;

    public PermissionRequestClickListener(MessagesFragment fragment, String permission, int requestCode) {
        this.fragment = fragment;
        this.permission = permission;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The request code given at construction comes back in the activity's permission result
        // callback, which lets the caller tell separate requests apart.
        ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{permission}, requestCode);
    }
}
