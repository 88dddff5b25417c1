/*
 * Hilt entry point on the activity component; ActivityContextListener casts the component to it to
 * inject VideoConsultActivity's members.
 */
package com.priridex.feature.consult.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VideoConsultActivity.class
)
public interface VideoConsultActivity_GeneratedInjector {
  void injectVideoConsultActivity(VideoConsultActivity videoConsultActivity);
}
