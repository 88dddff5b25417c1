/*
 * Activates the fetched remote config values as soon as the observed task completes, whether it
 * succeeded or failed. The activation result is neither awaited nor reported.
 */
package com.priridex.fabric.core.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigActivationListener implements OnCompleteListener {

    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigActivationListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task task) {
        remoteConfig.activate();
    }

}
