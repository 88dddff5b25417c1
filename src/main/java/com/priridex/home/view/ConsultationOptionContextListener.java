/*
 * Runs member injection for a Hilt_ConsultationOptionActivity when its context becomes available;
 * the activity registers this listener in its constructor. The activity's injected flag makes the
 * injection happen at most once, even if the callback fires again.
 */
package com.priridex.home.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ConsultationOptionContextListener implements OnContextAvailableListener {
  public final Hilt_ConsultationOptionActivity hiltActivity;

  public ConsultationOptionContextListener(Hilt_ConsultationOptionActivity hiltActivity) {
    this.hiltActivity = hiltActivity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (hiltActivity.injected) return;
    hiltActivity.injected = true;
    ((ConsultationOptionActivity_GeneratedInjector) hiltActivity.generatedComponent()).injectConsultationOptionActivity((ConsultationOptionActivity) hiltActivity);
  }
}
