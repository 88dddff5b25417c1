/*
 * Routes background work to one of five JobIntentService handlers. The type string picks the
 * handler class and its job id, the tag becomes the intent action, and an optional bundle is added
 * as extras before the work is enqueued.
 */
package com.priridex.fabric.backgroundtasks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.JobIntentService;

import com.priridex.fabric.backgroundtasks.taskhandlers.AppointmentsTaskHandler;
import com.priridex.fabric.backgroundtasks.taskhandlers.CommonTaskHandler;
import com.priridex.fabric.backgroundtasks.taskhandlers.NotificationsTaskHandler;
import com.priridex.fabric.backgroundtasks.taskhandlers.PhrTaskHandler;
import com.priridex.fabric.module.order.backgroundtasks.taskhandlers.OrderTaskHandler;

public final class BackgroundTaskManager {

    /**
     * Convenience overload that queues the task with no extras.
     */
    public static void startTask(Context context, String type, String tag) {
        startTask(context, type, tag, null);
    }

    public static void startTask(Context context, String type, String tag, Bundle bundle) {
        // A type that matches no case enqueues nothing and reports no error, and a null type
        // throws NullPointerException, as with any switch on a String.
        switch (type) {
            case "type_appointment_handler": {
                Intent intent = new Intent();
                intent.setAction(tag);
                // A null bundle leaves the intent with only its action set.
                if (bundle != null)
                    intent.putExtras(bundle);
                // Each handler class has its own fixed job id, from 3636001 to 3636005 across the
                // five cases, and JobIntentService expects a given class to always be enqueued
                // under the same id.
                JobIntentService.enqueueWork(context, AppointmentsTaskHandler.class, 3636002, intent);
                break;
            }
            case "type_common_handler": {
                Intent intent = new Intent();
                intent.setAction(tag);
                if (bundle != null)
                    intent.putExtras(bundle);
                JobIntentService.enqueueWork(context, CommonTaskHandler.class, 3636001, intent);
                break;
            }
            case "type_phr_handler": {
                Intent intent = new Intent();
                intent.setAction(tag);
                if (bundle != null)
                    intent.putExtras(bundle);
                JobIntentService.enqueueWork(context, PhrTaskHandler.class, 3636004, intent);
                break;
            }
            case "type_notification_handler": {
                Intent intent = new Intent();
                intent.setAction(tag);
                if (bundle != null)
                    intent.putExtras(bundle);
                JobIntentService.enqueueWork(context, NotificationsTaskHandler.class, 3636005, intent);
                break;
            }
            case "type_order_handler": {
                Intent intent = new Intent();
                intent.setAction(tag);
                if (bundle != null)
                    intent.putExtras(bundle);
                JobIntentService.enqueueWork(context, OrderTaskHandler.class, 3636003, intent);
                break;
            }
        }
    }
}
