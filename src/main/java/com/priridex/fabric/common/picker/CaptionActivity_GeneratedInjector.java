package com.priridex.fabric.common.picker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CaptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CaptionActivity_GeneratedInjector {
  /**
   * Activity-scoped entry point. CaptionContextListener casts the component to this type to inject
   * CaptionActivity.
   */
  void injectCaptionActivity(CaptionActivity unsafeCaster);
}
