/*
 * Injects the activity's dependencies through its generated component the first time a context
 * becomes available. Later calls see the flag and return.
 */
package com.priridex.fabric.consult.connect.message;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MessageActivityContextListener implements OnContextAvailableListener {
  public MessageActivityContextListener(MessageBaseActivity messageBaseActivity) {
    this.activity = messageBaseActivity;
  }

  public final MessageBaseActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    if (activity.contextAvailable) {
      return;
    }

    // The flag is set before injecting, and the cast requires the activity to be a
    // MessageActivity.
    activity.contextAvailable = true;
    ((MessageActivity_GeneratedInjector) activity.generatedComponent())
    .injectMessageActivity(((MessageActivity) activity));
  }
}
