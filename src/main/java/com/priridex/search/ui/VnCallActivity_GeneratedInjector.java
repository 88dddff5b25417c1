package com.priridex.search.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point installed in the activity component in order to inject {@link VnCallActivity}
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VnCallActivity.class
)
public interface VnCallActivity_GeneratedInjector {
  /**
   * VnCallContextListener calls this at most once per activity instance to fill its injected
   * fields.
   */
  void injectVnCallActivity(VnCallActivity vnCallActivity);
}
