/*
 * When the instance ID token is refreshed, asks OneSignal for its IDs and saves the player ID in
 * default shared preferences under "one_signal_player_id". OneSignalIntentService reads that key
 * first before asking NotificationHelper. The registration ID is ignored.
 */
package com.priridex.fabric.notification;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.iid.InstanceIDListenerService;
import com.onesignal.OneSignal;

public class MyInstanceIdListenerService extends InstanceIDListenerService {
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String playerId, String registrationId) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MyInstanceIdListenerService.this.getApplicationContext()).edit();
                editor.putString("one_signal_player_id", playerId);
                // commit() writes synchronously, so the saved ID is on disk by the time this
                // callback returns.
                editor.commit();
            }
        });
    }
}
