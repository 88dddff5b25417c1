/*
 * Listener that the base activity registers; it injects the activity through the Hilt entry point
 * when the activity's context becomes available.
 */
package com.priridex.fabric.phr.records.recordgallery;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RecordGalleryContextListener implements OnContextAvailableListener {
  public final RecordGalleryBaseActivity activity;

  public RecordGalleryContextListener(RecordGalleryBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Injects the activity only once, as soon as its context is available
    if (!activity.contextInjected) {
      // The flag is set before injecting, so a repeated context callback skips injection even if
      // the first attempt threw.
      activity.contextInjected = true;
      ((RecordGalleryActivity_GeneratedInjector) activity.generatedComponent())
          .injectRecordGalleryActivity((RecordGalleryActivity) activity);
    }
  }
}
