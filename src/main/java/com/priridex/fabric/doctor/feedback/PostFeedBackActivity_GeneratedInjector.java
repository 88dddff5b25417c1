/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * PostFeedBackActivity's @Inject fields are filled; the annotations tie it to that activity.
 */
package com.priridex.fabric.doctor.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostFeedBackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PostFeedBackActivity_GeneratedInjector {
  void injectPostFeedBackActivity(PostFeedBackActivity postFeedBackActivity);
}
