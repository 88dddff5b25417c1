/*
 * Base for sync helpers: performSync checks login, broadcasts a state-2 status under syncTag, runs
 * the subclass's performSyncImpl, then broadcasts the status it returns. It reports success when
 * that status is anything other than state 4.
 */
package com.priridex.fabric.phr.sync;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Data;

import com.priridex.fabric.FabricApplication;
import com.priridex.phr.sync.SyncStatus;

public abstract class AbstractSyncHelper {

    public String syncTag;
    public final Context context;
    public final ContentResolver resolver;
    public final SharedPreferences prefs;
    public final SyncStatusCommunicator communicator;

    public AbstractSyncHelper(Context context, SyncStatusCommunicator communicator) {
        this.context = context;
        this.prefs = FabricApplication.getSharedPreference(context);
        this.resolver = context.getContentResolver();
        this.communicator = communicator;
    }

    public final boolean performSync(Data data) {
        boolean isPerformed = true;
        // With no preferences the login check is skipped; when logged out it returns true without
        // broadcasting anything.
        if (prefs != null && !prefs.getBoolean("logged_in", false)) {
            return isPerformed;
        }

        SyncStatusCommunicator communicator = this.communicator;
        if (communicator != null) {
            communicator.sendBroadcast(syncTag, new SyncStatus(2));
        }

        SyncStatus status = performSyncImpl(data);

        if (communicator != null) {
            communicator.sendBroadcast(syncTag, status);
        }

        // AdherenceSyncHelper returns state 4 when an upload failed and 3 otherwise, so only 4
        // yields false.
        return 4 != status.syncState;
    }

    public abstract SyncStatus performSyncImpl(Data data);
}
