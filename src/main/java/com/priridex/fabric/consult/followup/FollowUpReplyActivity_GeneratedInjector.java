/*
 * Hilt entry point installed in the activity component that declares the method injecting
 * dependencies into FollowUpReplyActivity.
 */
package com.priridex.fabric.consult.followup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FollowUpReplyActivity.class
)
@GeneratedEntryPoint
public interface FollowUpReplyActivity_GeneratedInjector {
  void injectFollowUpReplyActivity(FollowUpReplyActivity followUpReplyActivity);
}
