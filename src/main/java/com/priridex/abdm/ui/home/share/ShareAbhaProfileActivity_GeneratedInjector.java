/*
 * Entry point installed in the activity component; the context listener casts the component to
 * this interface to inject a ShareAbhaProfileActivity.
 */
package com.priridex.abdm.ui.home.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareAbhaProfileActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ShareAbhaProfileActivity_GeneratedInjector {
  void injectShareAbhaProfileActivity(ShareAbhaProfileActivity shareAbhaProfileActivity);
}
