package com.priridex.fabric.core.utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Changing a value changes the bundle key itself, so every sender and reader of that key must
 * change together.
 */
public final class GCMUtils {

    public static final String GCM_MESSAGE = "message";
    public static final String GCM_TITLE = "title";
    public static final String GCM_DESCRIPTION = "desc";
    public static final String GCM_CAMPAIGN_SRC = "cs";
    public static final String GCM_CAMPAIGN_ID = "cid";
    public static final String GCM_CAMPAIGN_CODE = "campaign_code";
    public static final String GCM_DX_SLUG = "ts";
    public static final String GCM_IMG_URL = "img_url";
    public static final String GCM_BIG_TITLE = "b_title";
    public static final String ACKNOWLEDGMENT_BUNDLE = "acknowledgment_bundle";

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The push communicator's record of this device: its push token and who is signed in. */
    private static final String COMMUNICATOR_DEVICE_URL = "https://communicator.example/push/device";

    private static RequestQueue requestQueue;

    /** The signed-in user's API token ("profile_token"), or "" when no one is signed in. */
    public static String getAuthToken(Context context) {
        return new PreferenceUtils(context).getStringPreference("profile_token", "");
    }

    /** A fresh random nonce (32 hex characters) for a signed communicator request. */
    public static String getNonce() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return toHex(bytes);
    }

    /** SHA-256 of the UTF-8 text, as lower-case hex. */
    public static String hash256(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return toHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps the push registration token where NotificationUtils.getRegistrationId reads it. */
    public static void storeRegistrationId(Context context, String registrationId) {
        new PreferenceUtils(context).set("registration_id", registrationId);
    }

    /**
     * Registers this device with the push communicator and tells whether it was accepted. A
     * non-null registrationId is stored first; up to attempts requests are made. Blocks, so it
     * runs off the main thread.
     */
    public static boolean registerUser(Context context, String registrationId, int attempts) {
        if (registrationId != null) {
            storeRegistrationId(context, registrationId);
        }
        for (int i = 0; i < Math.max(attempts, 1); i++) {
            RequestFuture<String> future = RequestFuture.newFuture();
            queue(context).add(deviceRequest(context, Request.Method.POST, future, future));
            try {
                future.get(30, TimeUnit.SECONDS);
                return true;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            } catch (ExecutionException | TimeoutException e) {
                LogUtils.logException(e);
            }
        }
        return false;
    }

    /** Sends the device record again: as an update when patching is allowed, else as a new one. */
    public static void updateDeviceToServer(Context context, boolean isPatchAllowed) {
        send(context, isPatchAllowed ? Request.Method.PATCH : Request.Method.POST);
    }

    /** Updates which account (login_user_id, empty once logged out) the device belongs to. */
    public static void patchUserInformation(Context context) {
        send(context, Request.Method.PATCH);
    }

    /** Stores a new push token and updates the device record with it. */
    public static void patchDeviceSubscription(Context context, String token) {
        storeRegistrationId(context, token);
        send(context, Request.Method.PATCH);
    }

    private static void send(Context context, int method) {
        queue(context).add(deviceRequest(context, method, response -> { }, LogUtils::logException));
    }

    private static synchronized RequestQueue queue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * The device record goes as one form parameter, "payload", holding JSON, like the push
     * acknowledgements; auth_token hashes a fresh nonce followed by the communicator key.
     */
    private static StringRequest deviceRequest(Context context, int method,
                                               Response.Listener<String> listener,
                                               Response.ErrorListener errorListener) {
        PreferenceUtils preferences = new PreferenceUtils(context);
        JSONObject payload = new JSONObject();
        try {
            String nonce = getNonce();
            payload.put("app_name", "fabric-droid");
            payload.put("device_id", DeviceUtils.getDeviceId(context));
            payload.put("account_id", preferences.getStringPreference("login_user_id", ""));
            payload.put("nonce", nonce);
            payload.put("auth_token",
                    hash256(nonce + preferences.getStringPreference("communicator_auth_key", "")));
            String pushToken = NotificationUtils.getRegistrationId(context);
            payload.put("push_token_type", "fcm");
            payload.put("push_token", pushToken);
            payload.put("fcm_token", pushToken);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        final Map<String, String> params = Collections.singletonMap("payload", payload.toString());
        return new StringRequest(method, COMMUNICATOR_DEVICE_URL, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
