package com.zenvania.droid.plus.view.members;

import android.content.DialogInterface;

/**
 * Holds no state, so one instance can serve any number of dialog buttons.
 */
public final class MembersDialogClickListener implements DialogInterface.OnClickListener {
    // Button listener that takes no action beyond the default dismissal.
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
