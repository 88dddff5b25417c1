/*
 * Entry-point interface installed in the activity component; the profile view context listener
 * casts the component to it and calls its one method to inject a ViewProfileActivity.
 */
package com.priridex.fabric.phr.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    value = {ActivityComponent.class}
)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ViewProfileActivity.class
)
public interface ViewProfileActivity_GeneratedInjector {
  void injectViewProfileActivity(ViewProfileActivity viewProfileActivity);
}
