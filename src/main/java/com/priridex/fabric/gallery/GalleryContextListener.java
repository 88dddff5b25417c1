/*
 * Runs member injection for the gallery activity when its context becomes available. The
 * activity's injected flag is set before injecting, so later context callbacks do nothing and
 * fields are injected at most once per activity instance.
 */
package com.priridex.fabric.gallery;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class GalleryContextListener implements OnContextAvailableListener {
   public final Hilt_GalleryActivity activity;

   public GalleryContextListener(Hilt_GalleryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      Hilt_GalleryActivity activity = this.activity;
      // Inject only once, on the first context
      if (!activity.injected) {
         activity.injected = true;
         ((GalleryActivity_GeneratedInjector) activity.generatedComponent()).injectGalleryActivity((GalleryActivity) activity);
      }
   }
}
