/*
 * Turns a push message into a background sync task. It drops messages that have no context, intent
 * or type extra, then passes the message extra to BackgroundTaskManager as the push2sync_command
 * bundle entry.
 */
package com.priridex.fabric.sync;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.priridex.fabric.backgroundtasks.BackgroundTaskManager;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.notification.GCMProcessor;

public class SyncGCMProcessor extends GCMProcessor {

    @Override
    public final void handleGCMMessage(Context context, Intent intent, IPlusRepository repository) {
        if (context == null || intent == null) {
            return;
        }

        String commandType = intent.getExtras().getString("type");
        // Only the presence of type is checked. Its value does not pick the task, and the
        // repository argument is never read.
        if (commandType == null) {
            return;
        }
        String pushCommand = intent.getExtras().getString("message");

        Bundle bundle = new Bundle();
        bundle.putString("push2sync_command", pushCommand);
        BackgroundTaskManager.startTask(context, "type_common_handler", "tag_push_for_sync", bundle);
    }
}
