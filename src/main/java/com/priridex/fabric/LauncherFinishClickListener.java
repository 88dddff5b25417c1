/*
 * Dialog button listener that finishes the given LauncherActivity on any button, because onClick
 * reads neither the dialog nor the button index.
 */
package com.priridex.fabric;

import android.content.DialogInterface;

public final class LauncherFinishClickListener implements DialogInterface.OnClickListener {
    public final LauncherActivity launcherActivity;

    public LauncherFinishClickListener(LauncherActivity launcherActivity) {
        this.launcherActivity = launcherActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        launcherActivity.finish();
    }
}
