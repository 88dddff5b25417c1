/*
 * Runs PHR sync actions one at a time on the IntentService worker thread, and offers static
 * starters that either send an action intent to the service or hand work straight to PhrWorker.
 * onStartCommand runs on the main thread: it records each action in activeSyncActions and queues
 * the intent unless the same action is already waiting. onHandleIntent builds the helper for the
 * action, runs it, clears the entry and, on failure, reschedules the action through PhrWorker.
 * SyncStatusCommunicator reads the same map, under the same lock, to decide whether status
 * broadcasts are sent.
 */
package com.priridex.fabric.phr.sync;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;

import com.priridex.phr.sync.SyncStatus;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

@AndroidEntryPoint
public class PhrSyncService extends PhrSyncServiceBase implements SyncStatusCommunicator.CommunicatorInterface {

    public final static String PHR_SYNC_SERVICE = "PhrSyncService";
    /**
     * Maps each queued or running action to whether its caller asked for status broadcasts. It is
     * created in onCreate, and every access in this document locks on it because the main thread
     * and the worker thread both use it.
     */
    public HashMap<String, Boolean> activeSyncActions = null;
    public SyncStatusCommunicator statusCommunicator;
    public boolean intentRedelivery;
    /**
     * Holds the action onHandleIntent is currently running, or null. onStartCommand clears it to
     * record that the running action has been queued again.
     */
    private String runningAction;

    /**
     * Unlike the start methods below, these two starters go through PhrWorker and never start this
     * service.
     */
    public static void pullRecordsAndReminders(Context context) {

        PhrWorker.triggerRemoteRecordSync(context);
        PhrWorker.triggerRemoteReminderSync(context);
    }

    public static void pushRecordsAndReminders(Context context) {

        PhrWorker.triggerLocalRecordSync(context);
        PhrWorker.triggerLocalReminderSync(context);
    }

    public static void startAdherenceSync(Context context, boolean isSyncStatusRequired) {
        Intent syncIntent = new Intent(context, PhrSyncService.class);
        syncIntent.setAction("com.priridex.fabric.action.adherence.sync");
        syncIntent.putExtra("is_sync_status_required", isSyncStatusRequired);
        context.startService(syncIntent);
    }

    public static void startLocalReminderSync(Context context, boolean isSyncStatusRequired) {

        Intent syncIntent = new Intent(context, PhrSyncService.class);
        syncIntent.setAction("com.priridex.fabric.action.localreminder.sync");
        syncIntent.putExtra("is_sync_status_required", isSyncStatusRequired);
        context.startService(syncIntent);
    }

    public static void startLocalSelfUploadRecordSync(Context context, boolean isSyncStatusRequired, Bundle b) {

        Intent syncIntent = new Intent(context, PhrSyncService.class);
        syncIntent.setAction("com.priridex.fabric.action.localrecord.sync");
        syncIntent.putExtra("is_sync_status_required", isSyncStatusRequired);
        if (b != null) {
            syncIntent.putExtras(b);
        }
        context.startService(syncIntent);
    }

    public static void startRemoteRecordSync(Context context, boolean isSyncStatusRequired) {

        Intent syncIntent = new Intent(context, PhrSyncService.class);
        syncIntent.setAction(RemoteRecordSyncHelper.REMOTE_RECORD_SYNC_ACTION);
        syncIntent.putExtra("is_sync_status_required", isSyncStatusRequired);
        context.startService(syncIntent);
    }

    public static void startRemoteReminderSync(Context context, boolean isSyncStatusRequired) {

        Intent syncIntent = new Intent(context, PhrSyncService.class);
        syncIntent.setAction(RemoteReminderSyncHelper.REMOTE_REMINDER_SYNC_ACTION);
        syncIntent.putExtra("is_sync_status_required", isSyncStatusRequired);
        context.startService(syncIntent);
    }

    @Override
    public final HashMap<String, Boolean> getCommunicatorMap() {

        return activeSyncActions;
    }

    @Override
    public final void onCreate() {

        super.onCreate();

        activeSyncActions = new HashMap<>();
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        statusCommunicator = new SyncStatusCommunicator(this, broadcastManager);
    }

    @Override
    public final void onHandleIntent(@Nullable Intent intent) {

        if (intent == null) {
            return;
        }

        String action = intent.getAction();

        if (TextUtils.isEmpty(action)) {
            return;
        }

        AbstractSyncHelper syncHelper = SyncHelperFactory.create(this, action, statusCommunicator);

        if (syncHelper == null) {
            return;
        }

        Bundle bundle = intent.getExtras();
        // Every extra is copied as a boolean, so a non-boolean extra, such as one from the bundle
        // given to startLocalSelfUploadRecordSync, arrives in the Data as false.
        Data.Builder builder = new Data.Builder();
        for (String key : bundle.keySet()) {
            builder.putBoolean(key, bundle.getBoolean(key));
        }
        // Setting runningAction under the lock lets onStartCommand tell that this action is now in
        // progress rather than still waiting in the queue.
        synchronized (activeSyncActions) {
            runningAction = action;
        }
        boolean isSynced = syncHelper.performSync(builder.build());
        // Removing the action lets the next start of the same action be queued again. If the action
        // was queued again during this sync, it stays for that queued run.
        synchronized (activeSyncActions) {
            // The comparison fails when onStartCommand set runningAction to null during the sync,
            // which is how a re-queue is detected.
            if (action.equals(runningAction)) {
                activeSyncActions.remove(action);
            }
            runningAction = null;
        }

        // Hand a failed sync over to WorkManager
        if (!isSynced && !TextUtils.isEmpty(action)) {
            switch (action) {
                case RemoteReminderSyncHelper.REMOTE_REMINDER_SYNC_ACTION:
                    PhrWorker.triggerRemoteReminderSync(getApplicationContext());
                    break;
                case "com.priridex.fabric.action.localrecord.sync":
                    PhrWorker.triggerLocalRecordSync(getApplicationContext());
                    break;
                case "com.priridex.fabric.action.adherence.sync":
                    PhrWorker.triggerAdherenceSync(getApplicationContext());
                    break;
                case "com.priridex.fabric.action.localreminder.sync":
                    PhrWorker.triggerLocalReminderSync(getApplicationContext());
                    break;
                case RemoteRecordSyncHelper.REMOTE_RECORD_SYNC_ACTION:
                    PhrWorker.triggerRemoteRecordSync(getApplicationContext());
                    break;
                default:
            }
        }
    }

    @Override
    public final int onStartCommand(@Nullable Intent intent, int flags, int startId) {

        if (intent != null) {
            String action = intent.getAction();
            if ((!TextUtils.isEmpty(action))) {
                boolean isSyncStatusRequired = intent.getBooleanExtra("is_sync_status_required", false);
                synchronized (activeSyncActions) {
                    // A stored true is never downgraded by a later false request, but a stored
                    // false is upgraded by a later true one. For example, starts with true and
                    // then false leave true.
                    Boolean isPending = activeSyncActions.get(action);
                    if (isPending == null || !isPending) {
                        activeSyncActions.put(action, isSyncStatusRequired);
                    }
                    // Queue the intent when the action is not already queued, or once more when it
                    // is running, since the running sync may miss changes made after it began
                    if (action.equals(runningAction)) {
                        runningAction = null;
                        // onStart is the IntentService enqueue step. Calling it here instead of
                        // super.onStartCommand is why this method picks its own return value.
                        onStart(intent, startId);
                    } else if (isPending == null) {
                        onStart(intent, startId);
                    }
                }
                // This queued status reaches listeners only when the map entry for the action is
                // true, as checked by SyncStatusCommunicator.
                SyncStatus syncStatus = new SyncStatus(1);
                statusCommunicator.sendBroadcast(action, syncStatus);
            }

        }
        // Because super.onStartCommand is not called, the choice made through setIntentRedelivery
        // is applied here from the copied flag.
        return intentRedelivery ? START_REDELIVER_INTENT : START_NOT_STICKY;
    }

    @Override
    public final void setIntentRedelivery(boolean enabled) {
        super.setIntentRedelivery(enabled);
        // Keeps a copy because the overridden onStartCommand needs the value to choose its return
        // code.
        intentRedelivery = enabled;
    }
}
