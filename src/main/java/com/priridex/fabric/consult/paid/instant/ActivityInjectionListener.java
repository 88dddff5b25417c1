/*
 * Runs Hilt field injection for an InstantActivity once its context becomes available, guarded by
 * the host's injected flag so it happens at most once per instance.
 */
package com.priridex.fabric.consult.paid.instant;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

public final class ActivityInjectionListener
  implements OnContextAvailableListener
{
  public final InstantBaseActivity activity;

  public ActivityInjectionListener(InstantBaseActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(@NonNull Context context)
  {
    // Perform injection here.
    InstantBaseActivity hiltHostActivity = activity;
    if (!hiltHostActivity.injected) {
      // The flag is set before injecting, so a later callback on the same instance skips it; the
      // cast requires the host to be an InstantActivity.
      hiltHostActivity.injected = true;
      ((InstantActivity_GeneratedInjector) hiltHostActivity.generatedComponent())
        .injectInstantActivity((InstantActivity) hiltHostActivity);
    }
  }

}
