/*
 * Performs the single member injection of a Hilt_SectionAllCardsActivity when its context becomes
 * available. It checks the activity's injected flag so that later callbacks return early, then
 * casts the activity's component to SectionAllCardsActivity_GeneratedInjector.
 */
package com.priridex.home.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SectionAllCardsContextListener implements OnContextAvailableListener {
  public final Hilt_SectionAllCardsActivity hiltActivity;

  public SectionAllCardsContextListener(Hilt_SectionAllCardsActivity hiltActivity) {
    this.hiltActivity = hiltActivity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (hiltActivity.injected) return;
    hiltActivity.injected = true;
    ((SectionAllCardsActivity_GeneratedInjector) hiltActivity.generatedComponent()).injectSectionAllCardsActivity((SectionAllCardsActivity) hiltActivity);
  }
}
