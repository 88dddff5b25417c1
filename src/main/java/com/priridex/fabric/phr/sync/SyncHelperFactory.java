package com.priridex.fabric.phr.sync;

import android.content.Context;

/**
 * The sync helper that handles one PHR sync action (the action strings PhrSyncService and
 * PhrWorker are started with); null for any other action.
 */
public final class SyncHelperFactory {

    private SyncHelperFactory() {
    }

    public static AbstractSyncHelper create(Context context, String action, SyncStatusCommunicator communicator) {
        switch (action) {
            case "com.priridex.fabric.action.localreminder.sync":
                return new LocalReminderSyncHelper(context, communicator);
            case RemoteReminderSyncHelper.REMOTE_REMINDER_SYNC_ACTION:
                return new RemoteReminderSyncHelper(context, communicator);
            case "com.priridex.fabric.action.adherence.sync":
                return new AdherenceSyncHelper(context, communicator);
            case "com.priridex.fabric.action.localrecord.sync":
                return new LocalRecordSyncHelper(context, communicator);
            case RemoteRecordSyncHelper.REMOTE_RECORD_SYNC_ACTION:
                return new RemoteRecordSyncHelper(context, communicator);
            default:
                return null;
        }
    }
}
