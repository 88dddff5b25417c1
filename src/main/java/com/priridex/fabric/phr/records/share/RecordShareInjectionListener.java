/*
 * Performs Hilt member injection for the share activity once its context becomes available; the
 * base activity registers this listener in its constructor.
 */
package com.priridex.fabric.phr.records.share;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injector listener for the RecordShareActivity.
 */
public final class RecordShareInjectionListener implements OnContextAvailableListener {

  public final BaseRecordShareActivity activity;

  public RecordShareInjectionListener(BaseRecordShareActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The injected flag makes repeat context callbacks a no-op, so injection runs once per
    // activity instance.
    if (activity.injected) {
      return;
    }
    activity.injected = true;
    RecordShareActivity_GeneratedInjector injector =
        ((RecordShareActivity_GeneratedInjector)
            activity.generatedComponent());
    injector.injectRecordShareActivity((RecordShareActivity) activity);

  }
}
