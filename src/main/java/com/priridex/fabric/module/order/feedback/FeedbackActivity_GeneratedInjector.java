/*
 * Declares the injection entry point for FeedbackActivity. It is installed in the activity-scoped
 * component and tied back to that activity class.
 */
package com.priridex.fabric.module.order.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedbackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
