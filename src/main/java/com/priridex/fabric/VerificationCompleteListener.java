/*
 * Task completion listener that sends the LauncherActivity on to its next screen whether the task
 * succeeded, failed or was cancelled, because the task is never read.
 */
package com.priridex.fabric;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class VerificationCompleteListener implements OnCompleteListener {
    public final LauncherActivity launcherActivity;

    public VerificationCompleteListener(LauncherActivity launcherActivity) {
        this.launcherActivity = launcherActivity;
    }

    @Override
    public final void onComplete(Task it) {
        launcherActivity.routeToNextScreen();
    }
}
