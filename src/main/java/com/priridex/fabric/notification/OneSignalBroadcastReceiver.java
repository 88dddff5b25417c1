/*
 * Intercepts push intents, skips registration broadcasts and routes the rest to GcmIntentService
 * under a wake lock. An intent without a "custom" extra is forwarded as it is. One with "custom"
 * is forwarded only when that JSON has an a → data → data object, whose selected fields are first
 * copied into the intent's extras; otherwise a log line is the only trace. onReceive catches every
 * Throwable, so a malformed payload never crashes the receiver, but that push is dropped.
 */
package com.priridex.fabric.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

import com.priridex.fabric.service.GcmIntentService;

import org.json.JSONException;
import org.json.JSONObject;

public class OneSignalBroadcastReceiver extends WakefulBroadcastReceiver {
    private static final String logTag = OneSignalBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A null action is never handled; the REGISTRATION check ignores case.
            if (intent != null && intent.getAction() != null && !intent.getAction().equalsIgnoreCase("com.google.android.c2dm.intent.REGISTRATION")) {
                handleCustomPayload(context, intent);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private void handleCustomPayload(Context context, Intent intent) {
        if (intent != null) {
            if (intent.getExtras() == null || !intent.getExtras().containsKey("custom")) {
                Log.d(logTag, "custom key not present");
                forwardToGcmService(context, intent);
            } else {
                String custom = intent.getExtras().getString("custom");
                try {
                    JSONObject json = new JSONObject(custom);
                    // Every step of the path a → data → data must exist. A missing key is only
                    // logged, and a non-object value throws and is swallowed by onReceive, so in
                    // either case nothing is forwarded. For example,
                    // {"a":{"data":{"data":{"type":"x"}}}} reaches handleDataPayload.
                    if (json.has("a")) {
                        JSONObject aJson = (JSONObject) json.get("a");
                        if (aJson instanceof JSONObject) {
                            if (aJson.has("data")) {
                                JSONObject aDataJson = (JSONObject) aJson.get("data");
                                if (aDataJson.has("data")) {
                                    handleDataPayload(context, intent);
                                } else {
                                    Log.d(logTag, "data key missing in 'a->data' json object");
                                }
                            } else {
                                Log.d(logTag, "data key missing in 'a' json object");
                            }
                        } else {
                            Log.d(logTag, "key a doesn't contain JSON object");
                        }
                    } else {
                        Log.d(logTag, "key a not present");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void handleDataPayload(Context context, Intent intent) {
        // Parses the same "custom" string again rather than taking the parsed object. A
        // JSONException from any missing level is printed, and nothing is forwarded.
        String custom = intent.getExtras().getString("custom");

        try {
            JSONObject json = new JSONObject(custom);
            JSONObject aJson = json.getJSONObject("a");
            JSONObject aDataJson = aJson.getJSONObject("data");
            JSONObject dataJson = aDataJson.getJSONObject("data");

            // Only the keys present are copied, so absent ones leave any extras of the same name
            // untouched.
            Bundle bundle = new Bundle();
            if (dataJson.has("type")) {
                bundle.putString("type", dataJson.getString("type"));
            }
            if (dataJson.has("new_version")) {
                bundle.putString("new_version", dataJson.getString("new_version"));
            }
            if (dataJson.has("message")) {
                bundle.putString("message", dataJson.getString("message"));
            }
            if (dataJson.has("ls")) {
                bundle.putString("ls", dataJson.getString("ls"));
            }
            if (dataJson.has("push_data")) {
                bundle.putString("push_data", dataJson.getString("push_data"));
            }
            // putExtras merges into the existing extras, overwriting same-named keys while keeping
            // the original "custom" extra.
            intent.putExtras(bundle);
            if (dataJson.has("title")) {
                intent.putExtra("title", dataJson.getString("title"));
            }
            if (dataJson.has("tr")) {
                intent.putExtra("tr", dataJson.getString("tr"));
            }
            // "message" was already in the merged bundle; this writes the same value again.
            if (dataJson.has("message")) {
                intent.putExtra("message", dataJson.getString("message"));
            }
            forwardToGcmService(context, intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void forwardToGcmService(Context context, Intent intent) {
        // Retargets the received intent itself to GcmIntentService in this package.
        // startWakefulService keeps a wake lock held until it is released through
        // completeWakefulIntent.
        startWakefulService(context, intent.setComponent(new ComponentName(context.getPackageName(), GcmIntentService.class.getName())));
    }
}
