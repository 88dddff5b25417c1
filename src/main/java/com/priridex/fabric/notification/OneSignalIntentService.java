/*
 * Runs push-related network work on the IntentService worker thread, where intents are handled one
 * at a time. These are acknowledging that a OneSignal push arrived, acknowledging that it was
 * opened, and updating device info. Each acknowledgement needs a player ID (saved preference, else
 * NotificationHelper) and a valid communicator auth key flag; otherwise it returns silently. It
 * then builds an auth token from a fresh nonce plus the stored key, takes sent_at from the push's
 * custom JSON, and posts one "payload" parameter synchronously, only logging the outcome. The
 * static helpers build the matching intents so callers need not know the action strings.
 */
package com.priridex.fabric.notification;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.f.a;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.AuthUtils;
import com.priridex.fabric.misc.PushAckRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class OneSignalIntentService extends IntentService {
    public static final String ACTION_ACKNOWLEDGE_PUSH = "com.priridex.fabric.action.ACKNOWLEDGE_PUSH";
    public static final String ACTION_ACKNOWLEDGE_OPEN = "com.priridex.fabric.action.ACKNOWLEDGE_OPEN";
    private static final String ACTION_UPDATE_DEVICE_INFO = "com.priridex.fabric.action.UPDATE_DEVICE_INFO";
    public static final String EXTRA_BUNDLE = "com.priridex.fabric.extra.BUNDLE";
    /**
     * Set in onCreate, which runs before any onHandleIntent, so updateDeviceInfo always sees it
     * set.
     */
    private Context appContext;

    public OneSignalIntentService() {
        super(OneSignalIntentService.class.getSimpleName());
    }

    /**
     * Starts this service to perform action ACKNOWLEDGE_PUSH with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void sendAcknowledgePush(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OneSignalIntentService.class);
        intent.setAction(ACTION_ACKNOWLEDGE_PUSH);
        intent.putExtra(EXTRA_BUNDLE, bundle);
        context.startService(intent);
    }

    /**
     * Starts this service to perform action ACKNOWLEDGE_OPEN with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void sendAcknowledgeOpen(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OneSignalIntentService.class);
        intent.setAction(ACTION_ACKNOWLEDGE_OPEN);
        intent.putExtra(EXTRA_BUNDLE, bundle);
        context.startService(intent);
    }

    /**
     * Starts this service to perform action UPDATE_DEVICE_INFO.
     *
     * @see IntentService
     */
    public static void startUpdateDeviceInfo(Context context) {
        Intent intent = new Intent(context, OneSignalIntentService.class);
        intent.setAction(ACTION_UPDATE_DEVICE_INFO);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (action.equals(ACTION_ACKNOWLEDGE_PUSH)) {
                // The bundle may be null; both handlers then return without sending.
                final Bundle bundle = intent.getBundleExtra(EXTRA_BUNDLE);
                acknowledgePush(bundle);
            } else if (action.equals(ACTION_ACKNOWLEDGE_OPEN)) {
                final Bundle bundle = intent.getBundleExtra(EXTRA_BUNDLE);
                acknowledgeOpen(bundle);
            } else if (ACTION_UPDATE_DEVICE_INFO.equals(action)) {
                updateDeviceInfo();
            }
        }
    }

    private void acknowledgePush(Bundle bundle) {
        a<String, String> params = new a<String, String>();
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // An empty saved ID falls back to NotificationHelper, and if that is also empty, no
            // acknowledgement is sent.
            String playerId = prefs.getString("one_signal_player_id", "");
            if (TextUtils.isEmpty(playerId)) {
                playerId = NotificationHelper.getInstance(this).getPlayerId();
                if (TextUtils.isEmpty(playerId)) {
                    return;
                }
            }

            // The same nonce goes into the signature and into the request, so both must come from
            // this one call.
            String nonce = AuthUtils.generateNonce();

            // The flag defaults to false, so a device that never stored it sends nothing.
            boolean isAuthKeyValid = prefs.getBoolean("is_communicator_auth_key_valid", false);
            if (!isAuthKeyValid) {
                return;
            }

            // The token is derived from the nonce followed by the stored key; for nonce "n1" and
            // key "k", generateAuthToken receives "n1k".
            String signature = nonce + prefs.getString("communicator_auth_key", "");
            final String encodedAuthToken = AuthUtils.generateAuthToken(signature);

            String deviceId = AppUtils.getDeviceId(this);

            JSONObject jsonObject = null;
            // The custom JSON must hold a.data.sent_at. A missing level throws a JSONException,
            // which is caught below, so no request is sent.
            if (bundle != null && bundle.containsKey("custom")) {
                jsonObject = new JSONObject(bundle.getString("custom"));
            }
            JSONObject payloadBodyJson = new JSONObject();
            if (jsonObject == null) {
                return;
            }
            String sentAt = jsonObject.getJSONObject("a").getJSONObject("data").getString("sent_at");
            String receivedAt = AppUtils.getCurrentTimestamp();
            payloadBodyJson.put("sent_at", sentAt);
            payloadBodyJson.put("received_at", receivedAt);
            payloadBodyJson.put("one_signal_id", playerId);
            payloadBodyJson.put("auth_token", encodedAuthToken);
            payloadBodyJson.put("device_id", deviceId);

            // All fields travel as a single JSON string under the "payload" parameter.
            params.put("payload", payloadBodyJson.toString());
            String url = "https://communicator.app.example/push/received";
            // Push acknowledgements use a queue built from the base context, while open
            // acknowledgements use one built from the application context.
            RequestTickle requestQueue = VolleyTickle.newRequestTickle(getBaseContext());
            requestQueue.getCache().clear();
            PushAckRequest pushAckRequest = new PushAckRequest(1, url, null, nonce,
                    params, null, null, null, null, encodedAuthToken);
            requestQueue.add(pushAckRequest);
            // start() returns the response directly, so this call waits for the network; that is
            // acceptable here because onHandleIntent runs off the main thread.
            NetworkResponse response = requestQueue.start();
            // Only status 200 counts as success; anything else, or no response, is logged with the
            // body when there is one and is not retried.
            if (response == null || response.statusCode != 200) {
                Log.d("GCMAcknowledgment", "one signal push acknowledgment request failed");
                if (response != null && response.data != null) {
                    Log.d("GCMAcknowledgment", "Failure response:\n" + new String(response.data));
                }
            } else {
                Log.d("GCMAcknowledgment", "one signal push acknowledgment request success");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same checks and token steps as acknowledgePush but sends opened_at instead of
     * received_at; here only the JSON steps are inside the try.
     */
    private void acknowledgeOpen(Bundle bundle) {
        a<String, String> params = new a<String, String>();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String playerId = prefs.getString("one_signal_player_id", "");
        if (TextUtils.isEmpty(playerId)) {
            playerId = NotificationHelper.getInstance(this).getPlayerId();
            if (TextUtils.isEmpty(playerId)) {
                return;
            }
        }
        String nonce = AuthUtils.generateNonce();
        boolean isAuthKeyValid = prefs.getBoolean("is_communicator_auth_key_valid", false);
        if (!isAuthKeyValid) {
            return;
        }

        String signature = nonce + prefs.getString("communicator_auth_key", "");
        final String encodedAuthToken = AuthUtils.generateAuthToken(signature);

        String deviceId = AppUtils.getDeviceId(this);

        // A JSONException here is only logged, and the request below is then not sent.
        try {
            JSONObject jsonObject = null;
            if (bundle != null && bundle.containsKey("custom")) {
                jsonObject = new JSONObject(bundle.getString("custom"));
            }
            JSONObject payloadBodyJson = new JSONObject();
            if (jsonObject == null) {
                return;
            }
            String sentAt = jsonObject.getJSONObject("a").getJSONObject("data").getString("sent_at");
            String openedAt = AppUtils.getCurrentTimestamp();
            payloadBodyJson.put("sent_at", sentAt);
            payloadBodyJson.put("opened_at", openedAt);
            payloadBodyJson.put("one_signal_id", playerId);
            payloadBodyJson.put("auth_token", encodedAuthToken);
            payloadBodyJson.put("device_id", deviceId);

            params.put("payload", payloadBodyJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        String url = "https://communicator.app.example/push/opened";
        // Unlike acknowledgePush, the queue is built from the application instance.
        RequestTickle requestQueue = VolleyTickle.newRequestTickle(FabricApplication.getInstance());
        requestQueue.getCache().clear();
        PushAckRequest pushAckRequest = new PushAckRequest(1, url, null, nonce,
                params, null, null, null, null, encodedAuthToken);
        requestQueue.add(pushAckRequest);
        NetworkResponse response = requestQueue.start();
        // On failure, only a log line is written; the response body is not logged here.
        if (response == null || response.statusCode != 200) {
            Log.d("GCMAcknowledgment", "one signal open acknowledgment request failed");
        } else {
            Log.d("GCMAcknowledgment", "one signal open acknowledgment request success");
        }
    }

    private void updateDeviceInfo() {
        // Delegates fully to AuthUtils with the application context saved in onCreate.
        AuthUtils.updateDeviceInfo(appContext);
    }
}
