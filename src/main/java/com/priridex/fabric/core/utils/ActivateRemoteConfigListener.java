/*
 * Chains remote config activation onto another task's completion. When that task finishes, whether
 * it succeeded or failed, the fetched values are activated. Only after activation completes is the
 * wrapped listener called, and it receives the first task rather than the activation result.
 */
package com.priridex.fabric.core.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ActivateRemoteConfigListener implements OnCompleteListener {

    public final FirebaseRemoteConfig remoteConfig;
    public final OnCompleteListener completionListener;

    public ActivateRemoteConfigListener(FirebaseRemoteConfig remoteConfig, OnCompleteListener completionListener) {
        this.remoteConfig = remoteConfig;
        this.completionListener = completionListener;
    }

    @Override
    public void onComplete(final Task task) {
        remoteConfig.activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> activateTask) {
                completionListener.onComplete(task);
            }
        });
    }

}
