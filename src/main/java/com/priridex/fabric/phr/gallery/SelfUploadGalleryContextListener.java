/*
 * Listener that injects the gallery activity's dependencies when its context becomes available.
 * The injected flag on the activity makes the injection run only once, even if the callback fires
 * again. The activity's generated component is cast to the gallery injector and asked to inject
 * the activity.
 */
package com.priridex.fabric.phr.gallery;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SelfUploadGalleryContextListener implements OnContextAvailableListener {
  public final GalleryBaseActivity activity;

  public SelfUploadGalleryContextListener(GalleryBaseActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available
  @Override
  public void onContextAvailable(Context context) {
    GalleryBaseActivity baseActivity = activity;
    // The flag is set before injecting, so a repeat callback skips the injection; the casts
    // require the activity to be a SelfUploadGalleryActivity, otherwise a ClassCastException is
    // thrown.
    if (!baseActivity.injected) {
      baseActivity.injected = true;
      ((SelfUploadGalleryActivity_GeneratedInjector) baseActivity.generatedComponent())
          .injectSelfUploadGalleryActivity((SelfUploadGalleryActivity) baseActivity);
    }
  }
}
