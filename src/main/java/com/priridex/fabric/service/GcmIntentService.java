/*
 * Handles incoming push intents on the IntentService worker thread. Intents without the is_notiphi
 * extra are acknowledged, and plain gcm messages with a type extra go to the handler registered
 * for that type. Non-empty extras are then forwarded to the OneSignal receiver whether or not a
 * handler ran.
 */
package com.priridex.fabric.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.priridex.fabric.notification.NotificationHandler;
import com.priridex.fabric.notification.NotificationRegistry;
import com.priridex.fabric.notification.OneSignalBroadcastReceiver;
import com.priridex.fabric.notification.OneSignalIntentService;

public class GcmIntentService extends IntentService {

  public GcmIntentService() {
    super(GcmIntentService.class.getSimpleName());
  }

  @Override
  protected void onHandleIntent(Intent intent) {

    // Skip gracefully if intent of bad form.
    if (intent == null)
        return;

    if(intent.getStringExtra("is_notiphi") == null) {
      Bundle bundle = intent.getExtras();
      OneSignalIntentService.sendAcknowledgePush(getApplicationContext(), bundle);

      /**
       * Extract the type of this message
       */
      String messageType = GoogleCloudMessaging.getInstance(this).getMessageType(intent);

      if (bundle != null && !bundle.isEmpty()) {
        if (!"send_error".equals(messageType)
            && !"deleted_messages".equals(messageType)
            && "gcm".equals(messageType)) {

          String type = intent.getExtras().getString("type");

          // A missing type returns early, so the message also skips the OneSignal dispatch below.
          if (type == null)
            return;

          // Handle notification if a handler exists
          NotificationHandler handler = NotificationRegistry.getHandler(type);

          if (handler != null) {
            handler.handle(getApplicationContext(), intent);
          }
        }

        OneSignalBroadcastReceiver.dispatch(intent);
      }
    }
  }
}
