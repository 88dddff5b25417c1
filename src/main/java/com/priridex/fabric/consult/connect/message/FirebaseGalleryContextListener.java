/*
 * Injects the activity's dependencies through its generated component the first time a context
 * becomes available. Later calls see the flag and return at once.
 */
package com.priridex.fabric.consult.connect.message;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FirebaseGalleryContextListener implements OnContextAvailableListener {
  public FirebaseGalleryContextListener(FirebaseGalleryBaseActivity firebaseGalleryBaseActivity) {
    this.activity = firebaseGalleryBaseActivity;
  }

  public final FirebaseGalleryBaseActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    if (activity.contextAvailable) {
      return;
    }

    // The flag is set before injecting, and the cast requires the activity to be a
    // FirebaseGalleryActivity.
    activity.contextAvailable = true;
    ((FirebaseGalleryActivity_GeneratedInjector) activity.generatedComponent())
    .injectFirebaseGalleryActivity(((FirebaseGalleryActivity) activity));
  }
}
