/*
 * Sends a sync status as a local broadcast whose action is the sync tag, but only for tags the
 * owning service has marked as wanting status. The service supplies its activeSyncActions map
 * through CommunicatorInterface, and this class locks on that same map while reading it.
 */
package com.priridex.fabric.phr.sync;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priridex.phr.sync.SyncStatus;

import java.util.HashMap;

public final class SyncStatusCommunicator {

    public final CommunicatorInterface communicatorInterface;
    public final LocalBroadcastManager broadcastManager;

    public SyncStatusCommunicator(CommunicatorInterface communicatorInterface, LocalBroadcastManager broadcastManager) {

        this.communicatorInterface = communicatorInterface;
        this.broadcastManager = broadcastManager;
    }

    /**
     * Nothing is sent when the tag is missing from the map or maps to false, for example for an
     * action started with is_sync_status_required false.
     */
    public final void sendBroadcast(String tag, SyncStatus syncStatus) {

        if (communicatorInterface != null) {
            HashMap<String, Boolean> activeSyncTags = communicatorInterface.getCommunicatorMap();
            if (activeSyncTags != null) {
                Boolean isStatusRequired;
                synchronized (activeSyncTags) {
                    isStatusRequired = activeSyncTags.get(tag);
                }
                if (isStatusRequired != null && isStatusRequired) {
                    Intent syncStatusIntent = new Intent(tag);
                    syncStatusIntent.putExtra("sync_state", syncStatus);
                    broadcastManager.sendBroadcast(syncStatusIntent);
                }
            }
        }

    }

    /**
     * Implemented by PhrSyncService. A null map from this method suppresses every broadcast.
     */
    public interface CommunicatorInterface {
        HashMap<String, Boolean> getCommunicatorMap();
    }

}
