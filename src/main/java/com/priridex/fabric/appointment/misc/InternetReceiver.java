/*
 * Broadcast receiver that finishes the boot-time timestamp fetch when AlarmCreatorService could
 * not. It reads "areAlarmsRaisedAfterBootUp", which counts as true when absent, and if it is set,
 * the receiver just disables itself so later broadcasts stop reaching it. Otherwise, with a
 * network present, it sends one asynchronous GET for the server timestamp through the
 * application's request queue. On success it writes the same preferences AlarmCreatorService
 * writes, starts alarm raising, disables itself and broadcasts "alarmsRaisedAfterBoot". Failures
 * are only logged, which leaves the receiver enabled for the next broadcast.
 */
package com.priridex.fabric.appointment.misc;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Log;

import com.android.volley.plus.DefaultRetryPolicy;
import com.android.volley.plus.Request;
import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.Response;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.misc.PriridexStringRequest;

import org.json.JSONObject;

public class InternetReceiver extends BroadcastReceiver {

    /**
     * Replaced on every onReceive; the response callback reads it later, after onReceive has
     * returned.
     */
    Context context;

    @Override
    public void onReceive(final Context context, Intent intent) {
        this.context = context;
        final SharedPreferences sharedPreferences = FabricApplication.getSharedPreference(this.context);
        // Defaulting to true means that, with no stored flag, the receiver disables itself instead
        // of fetching.
        final boolean areAlarmsRaisedAfterBoot = sharedPreferences.getBoolean("areAlarmsRaisedAfterBootUp", true);

        if (areAlarmsRaisedAfterBoot) {
            ComponentName receiver = new ComponentName(context, InternetReceiver.class);
            int receiverStatus = context.getPackageManager().getComponentEnabledSetting(receiver);
            // Both ENABLED and DEFAULT are switched to DISABLED, and DONT_KILL_APP keeps the app
            // process alive through the change.
            if (receiverStatus == PackageManager.COMPONENT_ENABLED_STATE_ENABLED ||
                    receiverStatus == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
                context.getPackageManager().setComponentEnabledSetting(receiver,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }
        } else {

            final boolean isNetworkAvailable = AppUtils.isNetworkAvailable(context);

            // Without a network nothing is sent and the flag stays false, so the next broadcast
            // tries again.
            if (isNetworkAvailable) {
                // Get timestamp from server
                String url = Utils.getBaseApiUrlWithLocale() + "/timestamp";

                PriridexStringRequest request = new PriridexStringRequest(
                        Request.Method.GET, url, null, null,
                        new Response.Listener() {

                            @Override
                            public void onResponse(Object response) {
                                // The listener is untyped, so the response is cast to the String
                                // that the request delivers.
                                onTimestampReceived((String) response);
                            }

                            public void onTimestampReceived(String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);

                                    // A body without "timestamp" changes nothing, so the receiver
                                    // stays enabled.
                                    if (jsonObject.has("timestamp")) {
                                        Log.d("InternetReceiver", jsonObject.getString("timestamp"));
                                        final String timestampFromServer = jsonObject.getString("timestamp");
                                        final SharedPreferences sharedPreferences = FabricApplication.getSharedPreference(InternetReceiver.this.context);
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        // These are the same three keys AlarmCreatorService writes
                                        // on success, so either component leaves identical
                                        // preference state.
                                        editor.putBoolean("areAlarmsRaisedAfterBootUp", true);
                                        editor.putString("serverTimeStampAfterBoot", timestampFromServer);
                                        editor.putLong("elaspedRealTime", SystemClock.elapsedRealtime());
                                        editor.commit();

                                        AppointmentService.startRaisingAlarms(context);

                                        // The receiver is disabled only after the data is saved
                                        // and alarm raising has started, so an exception above
                                        // leaves it active for another try.
                                        ComponentName receiver = new ComponentName(InternetReceiver.this.context, InternetReceiver.class);
                                        int receiverStatus = InternetReceiver.this.context.getPackageManager().getComponentEnabledSetting(receiver);
                                        if (receiverStatus == PackageManager.COMPONENT_ENABLED_STATE_ENABLED ||
                                                receiverStatus == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
                                            InternetReceiver.this.context.getPackageManager().setComponentEnabledSetting(receiver,
                                                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                                        }

                                        Intent intent = new Intent("alarmsRaisedAfterBoot");
                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        final String errorMessage = Utils.getVolleyErrorMessage(error);
                        // Errors are only logged; no state changes, so a later broadcast retries.
                        if (errorMessage != null) {
                            Log.d("InternetReceiver", "Error in getting timestamp : " + errorMessage);
                        }
                    }
                });

                int defaultMillis = 0;
                int defaultRetries = 0;
                float defaultBackOffMultiplier = 1;

                // Zero retries with a multiplier of 1 means the request is sent once; any further
                // try comes from a later broadcast.
                final DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(defaultMillis,
                        defaultRetries, defaultBackOffMultiplier);

                request.setRetryPolicy(retryPolicy);
                request.setTag("FabricVolley");
                // The request goes on the application's shared queue, so it completes
                // asynchronously after onReceive returns.
                FabricApplication.getInstance().getRequestQueue().add(request);
            }
        }

    }

}
