/*
 * Runs notification background work picked by the intent action. It can render an incoming FCM
 * message through the lazily injected GcmNotificationHandler. It can post a received or opened
 * acknowledgement, or resend device and push-token details. Both acknowledgement branches build
 * the same signed JSON: a fresh nonce joined to the stored communicator key is hashed into an auth
 * token. That token is sent inside the payload and as a request argument, with the nonce beside
 * it. Actions other than the four tags are ignored.
 */
package com.priridex.fabric.backgroundtasks.taskhandlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.preference.PreferenceManager;

import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.appsflyer.AppsFlyerLib;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NotificationUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.PriridexStringRequest;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.notification.GcmNotificationHandler;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public final class NotificationsTaskHandler extends BaseNotificationsTaskHandler {
    public static final int JOB_ID = 3636005;

    public static final String TYPE_NOTIFICATION_HANDLER = "type_notification_handler";

    /**
     * onHandleWork matches the intent action against these strings. An intent must carry one of
     * them as its action to do anything.
     */
    public static final String TAG_PROCESS_FCM_NOTIFICATION = "tag_process_fcm_notification";
    public static final String TAG_PUSH_NOTIFICATION_RECEIVED_ACKNOWLEDGE = "tag_push_notification_received_acknowledge";
    public static final String TAG_PUSH_NOTIFICATION_UPDATE_DEVICE_INFO = "tag_push_notification_update_device_info";
    public static final String TAG_PUSH_NOTIFICATION_OPEN_ACKNOWLEDGE = "tag_push_notification_open_acknowledge";

    /**
     * Extras key holding the Parcelable FCM message read by the TAG_PROCESS_FCM_NOTIFICATION
     * branch.
     */
    public static final String FCM_INTENT = "fcmIntent";

    /**
     * The Lazy wrappers mean the repository and notification handler are built only when the FCM
     * branch calls get().
     */
    @Inject public Lazy<IPlusRepository> plusRepositoryLazy;
    @Inject public Lazy<GcmNotificationHandler> gcmNotificationHandler;
    /**
     * Only the opened-acknowledgement branch uses this injected queue. The received branch creates
     * its own.
     */
    @Inject public RequestTickle requestTickle;

    @Override
    public final void onHandleWork(@NonNull Intent intent) {
        // An intent with no action returns before its extras are read.
        if (intent.getAction() == null) return;
        Context context = getApplicationContext();
        Bundle bundle = intent.getExtras();
        switch (intent.getAction()) {
            case TAG_PROCESS_FCM_NOTIFICATION: {
                // Passes the message stored under FCM_INTENT and the resolved repository on to the
                // handler.
                gcmNotificationHandler.get().handleIntent(context, bundle.getParcelable(FCM_INTENT), plusRepositoryLazy.get());
                break;
            }
            case TAG_PUSH_NOTIFICATION_RECEIVED_ACKNOWLEDGE: {
                try {
                    SharedPreferences defaultSharedPreference = PreferenceManager.getDefaultSharedPreferences(context);
                    // A new nonce is taken per acknowledgement. The same value is hashed into the
                    // token and passed to the request.
                    String nonceInByte = GCMUtils.getNonce();
                    String communicatorAuthKey = defaultSharedPreference.getString("communicator_auth_key", "");
                    // The communicator key is checked first, then request_id. Either one missing
                    // logs an IllegalStateException and returns, so no request is sent.
                    if (TextUtils.isEmpty(communicatorAuthKey)) {
                        LogUtils.logException(new IllegalStateException("Communicator auth key is missing"));
                        return;
                    } else if (!bundle.containsKey("request_id")) {
                        LogUtils.logException(new IllegalStateException("In notification payload 'request_id' key is missing"));
                        return;
                    }
                    // The token is hash256 of the nonce followed by the key. For example, nonce
                    // "n1" and key "k1" hash the string "n1k1".
                    String authToken = GCMUtils.hash256(nonceInByte + communicatorAuthKey);
                    String deviceId = DeviceUtils.getDeviceId(context);
                    JSONObject payloadReceived = new JSONObject();
                    // sent_at is copied only when the notification carried it.
                    if (bundle.containsKey("sent_at")) {
                        payloadReceived.put("sent_at", bundle.getString("sent_at"));
                    }
                    if (bundle.containsKey("request_id")) {
                        payloadReceived.put("request_id", bundle.getString("request_id"));
                    }
                    // received_at records when this handler ran, not when the message was sent.
                    payloadReceived.put("received_at", Utils.getCurrentUTCTime());
                    payloadReceived.put("app_name", "fabric-droid");
                    payloadReceived.put("auth_token", authToken);
                    payloadReceived.put("device_id", deviceId);
                    String fcmToken = NotificationUtils.getRegistrationId(context);
                    // Token fields are added only when a registration ID is stored. The same token
                    // goes under both push_token and fcm_token.
                    if (!TextUtils.isEmpty(fcmToken)) {
                        payloadReceived.put("push_token_type", "fcm");
                        payloadReceived.put("push_token", fcmToken);
                        payloadReceived.put("fcm_token", fcmToken);
                    }
                    ArrayMap<String, String> recievedParams = new ArrayMap<>();
                    // The whole JSON object travels as a single "payload" form parameter.
                    recievedParams.put("payload", payloadReceived.toString());

                    RequestTickle requestTickle = VolleyTickle.newRequestTickle(context, null);
                    // The cache is cleared before each acknowledgement is queued.
                    requestTickle.getCache().clear();
                    requestTickle.add(new PriridexStringRequest(
                            Request.Method.POST, "https://communicator.example/push/received",
                            null, nonceInByte, recievedParams, null, null, null, null, authToken));
                    requestTickle.start();
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
                break;
            }
            case TAG_PUSH_NOTIFICATION_UPDATE_DEVICE_INFO: {
                // A missing bundle or missing flag both give false.
                boolean isPatchAllowed = bundle == null ? false : bundle.getBoolean("bundle_is_patch_allowed", false);
                // The device record is updated before the user information is patched.
                GCMUtils.updateDeviceToServer(context, isPatchAllowed);
                GCMUtils.patchUserInformation(context);
                String fcmToken = NotificationUtils.getRegistrationId(context);
                // AppsFlyer's uninstall token is refreshed only when a logged-in user id is
                // stored.
                if (!TextUtils.isEmpty(new PreferenceUtils(context).getStringPreference("login_user_id", ""))) {
                    AppsFlyerLib.getInstance().updateServerUninstallToken(context, fcmToken);
                }
                break;
            }
            // Uses the same guards as the received branch but through if/else instead of early
            // returns. As the last case it needs no break.
            case TAG_PUSH_NOTIFICATION_OPEN_ACKNOWLEDGE: {
                SharedPreferences defaultSharedPreference = PreferenceManager.getDefaultSharedPreferences(context);
                String nonceInByte = GCMUtils.getNonce();
                String communicatorAuthKey = defaultSharedPreference.getString("communicator_auth_key", "");
                if (TextUtils.isEmpty(communicatorAuthKey)) {
                    LogUtils.logException(new IllegalStateException("Communicator auth key is missing"));

                } else if (!bundle.containsKey("request_id")) {
                    LogUtils.logException(new IllegalStateException("In notification payload 'request_id' key is missing"));
                } else {
                    // The token is built the same way as for the received acknowledgement.
                    String authToken = GCMUtils.hash256(nonceInByte + communicatorAuthKey);
                    String deviceId = DeviceUtils.getDeviceId(context);
                    ArrayMap<String, String> openParams = new ArrayMap<>();
                    try {
                        JSONObject payloadReceived = new JSONObject();
                        if (bundle.containsKey("sent_at")) {
                            payloadReceived.put("sent_at", bundle.getString("sent_at"));
                        }
                        if (bundle.containsKey("request_id")) {
                            payloadReceived.put("request_id", bundle.getString("request_id"));
                        }
                        payloadReceived.put("opened_at", Utils.getCurrentUTCTime());
                        payloadReceived.put("app_name", "fabric-droid");
                        payloadReceived.put("auth_token", authToken);
                        payloadReceived.put("device_id", deviceId);

                        String fcmToken = NotificationUtils.getRegistrationId(context);
                        if (!TextUtils.isEmpty(fcmToken)) {
                            payloadReceived.put("push_token_type", "fcm");
                            payloadReceived.put("push_token", fcmToken);
                            payloadReceived.put("fcm_token", fcmToken);
                        }
                        openParams.put("payload", payloadReceived.toString());

                    } catch (JSONException e) {
                        LogUtils.logException(e);
                    }

                    // Reuses the injected queue rather than creating one per call.
                    requestTickle.getCache().clear();
                    requestTickle.add(new PriridexStringRequest(
                            Request.Method.POST, "https://communicator.example/push/opened",
                            null, nonceInByte, openParams, null, null, null, null, authToken));
                    requestTickle.start();
                }
            }
        }
    }
}
