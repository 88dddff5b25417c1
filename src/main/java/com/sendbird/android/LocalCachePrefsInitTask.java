package com.sendbird.android;

import android.content.Context;

import java.util.concurrent.Callable;

public final class LocalCachePrefsInitTask implements Callable {
    public final Context context;

    public LocalCachePrefsInitTask(Context context) {
        this.context = context;
    }

    public final Object call() throws Exception {
        // Uses the application context so no Activity is held. Returns true
        // once preferences are stored in the static field.
        return (LocalCachePreferences.preferences = this.context.getApplicationContext().getSharedPreferences("com.sendbird.sdk.messaging.local_cache_preference", Context.MODE_PRIVATE)) != null;
    }
}
