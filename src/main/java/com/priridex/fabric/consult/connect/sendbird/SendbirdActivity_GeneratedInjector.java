/*
 * Hilt entry point installed in the activity component, whose one method injects a
 * SendbirdActivity's dependencies.
 */
package com.priridex.fabric.consult.connect.sendbird;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendbirdActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SendbirdActivity_GeneratedInjector {
  void injectSendbirdActivity(SendbirdActivity sendbirdActivity);
}
