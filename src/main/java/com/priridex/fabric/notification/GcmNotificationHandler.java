package com.priridex.fabric.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.pushtemplates.TemplateRenderer;
import com.clevertap.pushtemplates.Utils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.notification.GCMProcessor;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public final class GcmNotificationHandler {

    /**
     * Custom Tag for GCM
     */
    public static final String TAG = "GCM Demo";

    @Inject
    public InternalLinkManager internalLinkManager;

    @Inject
    public PreferenceUtils preferenceUtils;

    public final GCMFactory gcmFactory;

    @Inject
    public GcmNotificationHandler(GCMFactory gcmFactory) {
        this.gcmFactory = gcmFactory;
    }

    public void handleIntent(Context context, Intent intent, IPlusRepository iPlusRepository) {
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();

        boolean handled = false;
        if (intent.hasExtra("service") && "todo".equalsIgnoreCase(intent.getStringExtra("service"))) {
            try {
                JSONObject jsonObject = new JSONObject(intent.getStringExtra("custom"));
                JSONObject data = jsonObject.getJSONObject("a").getJSONObject("data");
                JSONObject innerData = data.getJSONObject("data");
                int count = innerData.getInt("count");
                PreferenceUtils pref = new PreferenceUtils(context);
                pref.set("todo_notification_count", count);
            } catch (JSONException exception) {
                PreferenceUtils pref = new PreferenceUtils(context);
                pref.set("todo_notification_count", 0);
            }
            handled = true;
        }
        if (handled) {
            return;
        }

        if (extras != null && !extras.isEmpty()) {  // has effect of unparcelling Bundle

            // Push-template messages are drawn only for a logged-in user, and are consumed even
            // when nothing is drawn.
            if (Utils.isForPushTemplates(extras)) {
                boolean loggedIn = preferenceUtils.getBooleanPreference("logged_in");
                if (loggedIn) {
                    TemplateRenderer.createNotification(context, extras);
                }
                return;
            }

            boolean isApiRenderedNotification = CleverTapAPI.getNotificationInfo(extras).fromCleverTap;
            if (isApiRenderedNotification) {
                // CleverTap renders the notification only when it carries a deeplink the app
                // supports and remote config allows rendering through the CleverTap API.
                isApiRenderedNotification = !TextUtils.isEmpty(extras.getString("deeplink"));
                // An empty deeplink only leaves a breadcrumb; the message then falls through to
                // type-based handling below.
                if (!isApiRenderedNotification) {
                    LogUtils.logBreadcrumbs("Deeplink Missing in Clevertap Notification");
                } else {
                    isApiRenderedNotification = internalLinkManager.isValidDeeplink(extras.getString("deeplink", ""));
                    if (isApiRenderedNotification) {
                        isApiRenderedNotification = FirebaseRemoteConfig.getInstance().getBoolean("render_with_clevertap_api");
                    }
                }
            }

            // When rendering through the API, the message is consumed here even if the user is
            // logged out and nothing is shown.
            if (isApiRenderedNotification) {
                boolean loggedIn = preferenceUtils.getBooleanPreference("logged_in");
                if (loggedIn) {

                    //key that app understands from clevertap
                    if (!TextUtils.isEmpty(extras.getString("deeplink"))) {
                        extras.putString("wzrk_dl", extras.getString("deeplink"));
                    }
                    boolean isClevertap = CleverTapAPI.getNotificationInfo(extras).fromCleverTap;

                    if (isClevertap) {
                        CleverTapAPI.createNotification(context, extras);
                    }
                }
                return;
            }

            // A message with no type extra is dropped silently; this null check also keeps
            // getGCMProcessor's string switch from throwing.
            String type = intent.getExtras().getString("type");
            if (type == null) {
                return;
            }

            // Types GCMFactory does not know, and the remote-logout type, yield null and end
            // handling with no CleverTap processing.
            GCMProcessor gcmProcessor = gcmFactory.getGCMProcessor(type);
            if (gcmProcessor != null) {

                gcmProcessor.checkDeprecationAndHandleMessage(context, intent, iPlusRepository);

                // Processor handling runs first; a CleverTap message is then also passed to
                // CleverTap, and a RuntimeException from that call is logged rather than
                // propagated out of handleIntent.
                boolean isClevertap = CleverTapAPI.getNotificationInfo(extras).fromCleverTap;

                if (isClevertap) {
                    try {
                        CleverTapAPI.processPushNotification(context, extras);
                    } catch (RuntimeException ex) {
                        LogUtils.logException(ex);
                    }
                }
            }
        }
    }
}
