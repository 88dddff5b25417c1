/*
 * Runs a one-time member injection of an AddImageSheetActivity once its context becomes available;
 * InjectableActivity's constructor registers it, and the activity's contextInjected flag stops
 * later context callbacks from injecting again.
 */
package com.priridex.fabric.phr.profile.questions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AddImageSheetContextListener implements OnContextAvailableListener {
  public final InjectableActivity activity;

  public AddImageSheetContextListener(InjectableActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    InjectableActivity injectable = activity;
    // inject only once
    if (!injectable.contextInjected) {
      injectable.contextInjected = true;
      ((AddImageSheetActivity_GeneratedInjector) injectable.generatedComponent())
          .injectAddImageSheetActivity((AddImageSheetActivity) injectable);
    }
  }
}
