/*
 * Declares the Hilt entry point through which the activity component injects
 * FeedBackDialogActivity, tying it to that class and installing it in ActivityComponent.
 */
package com.priridex.fabric.consult.qna;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedBackDialogActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FeedBackDialogActivity_GeneratedInjector {
  void injectFeedBackDialogActivity(FeedBackDialogActivity feedBackActivity);
}
