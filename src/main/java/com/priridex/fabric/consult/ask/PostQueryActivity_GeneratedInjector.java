/*
 * Hilt entry point installed in the activity component; it supplies the method that injects fields
 * into PostQueryActivity.
 */
package com.priridex.fabric.consult.ask;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PostQueryActivity.class
)
public interface PostQueryActivity_GeneratedInjector {
  void injectPostQueryActivity(PostQueryActivity postQueryActivity);
}
