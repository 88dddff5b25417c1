/*
 * Hilt entry point installed in the activity component; its single method lets Hilt inject the
 * members of an RxSetting instance.
 */
package com.priridex.fabric.phr.reminder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RxSetting.class
)
@GeneratedEntryPoint
public interface RxSetting_GeneratedInjector {
  void injectRxSetting(RxSetting rxSetting);
}
