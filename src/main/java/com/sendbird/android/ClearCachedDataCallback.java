/*
 * Completion handler for clearing cached data that only logs the outcome, with the stack trace of
 * any exception, and reports nothing onward.
 */
package com.sendbird.android;

import android.util.Log;

import androidx.annotation.Nullable;

import com.sendbird.android.handlers.CompletionHandler;
import com.sendbird.android.log.Logger;

public final class ClearCachedDataCallback implements CompletionHandler {

    @Override
    public final void onResult(@Nullable SendBirdException e) {
        Logger.d("++ clearing cached data finished. e : %s", Log.getStackTraceString(e));
    }
}
