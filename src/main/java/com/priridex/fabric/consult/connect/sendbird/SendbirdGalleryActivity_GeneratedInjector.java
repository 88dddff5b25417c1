/*
 * Hilt entry point installed in the activity component, with one method that injects a
 * SendbirdGalleryActivity's dependencies.
 */
package com.priridex.fabric.consult.connect.sendbird;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendbirdGalleryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SendbirdGalleryActivity_GeneratedInjector {
  void injectSendbirdGalleryActivity(SendbirdGalleryActivity sendbirdGalleryActivity);
}
