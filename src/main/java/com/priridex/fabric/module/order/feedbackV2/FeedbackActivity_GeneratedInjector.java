/*
 * Declares the injection entry point installed in the Hilt activity component;
 * FeedbackActivityContextListener casts the activity's component to this type to inject
 * FeedbackActivity's members.
 */
package com.priridex.fabric.module.order.feedbackV2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FeedbackActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
