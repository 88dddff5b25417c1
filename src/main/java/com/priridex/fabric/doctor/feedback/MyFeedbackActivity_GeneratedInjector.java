/*
 * Hilt entry point installed in ActivityComponent; its single method lets that component inject
 * MyFeedbackActivity, to which OriginatingElement ties it.
 */
package com.priridex.fabric.doctor.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyFeedbackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyFeedbackActivity_GeneratedInjector {
  void injectMyFeedbackActivity(MyFeedbackActivity myFeedbackActivity);
}
