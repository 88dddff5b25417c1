// Stand-in for Google Cloud Messaging (play-services-gcm), which Maven Central does not serve.
package com.google.android.gms.gcm;

import android.os.Bundle;

/** The tag and extras of a task run by a GcmTaskService. */
public class TaskParams {

    private final String tag;
    private final Bundle extras;

    public TaskParams(String tag, Bundle extras) {
        this.tag = tag;
        this.extras = extras;
    }

    public String getTag() {
        return tag;
    }

    public Bundle getExtras() {
        return extras;
    }
}
