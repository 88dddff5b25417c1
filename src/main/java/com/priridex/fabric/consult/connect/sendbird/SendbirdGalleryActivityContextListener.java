/*
 * Runs field injection for the Sendbird gallery activity on the first context callback, guarded by
 * the activity's own injected flag so it happens once.
 */
package com.priridex.fabric.consult.connect.sendbird;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SendbirdGalleryActivityContextListener implements OnContextAvailableListener {
  /**
   * Kept to read and write the flag and to obtain the component that injects.
   */
  public final Hilt_SendbirdGalleryActivity activity;

  public SendbirdGalleryActivityContextListener(Hilt_SendbirdGalleryActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, the first time a context becomes available.
  @Override
  public void onContextAvailable(Context context) {
    Hilt_SendbirdGalleryActivity hiltActivity = activity;
    if (!hiltActivity.injected) {
      // Set first, so a second callback skips injection; the cast below needs the activity to be a
      // SendbirdGalleryActivity.
      hiltActivity.injected = true;
      ((SendbirdGalleryActivity_GeneratedInjector) hiltActivity.generatedComponent())
          .injectSendbirdGalleryActivity((SendbirdGalleryActivity) hiltActivity);
    }
  }
}
