/*
 * Hilt entry point in the activity component; calling injectMyDoctorsActivity gives
 * MyDoctorsActivity its injected members.
 */
package com.priridex.fabric.doctor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = MyDoctorsActivity.class
)
public interface MyDoctorsActivity_GeneratedInjector {
  void injectMyDoctorsActivity(MyDoctorsActivity activity);
}
