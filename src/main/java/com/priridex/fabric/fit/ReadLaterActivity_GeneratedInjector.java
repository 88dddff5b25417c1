/*
 * Hilt entry point in the activity component; ReadLaterContextListener casts the activity's
 * component to this type to inject a ReadLaterActivity.
 */
package com.priridex.fabric.fit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    ActivityComponent.class
)
@OriginatingElement(
    topLevelClass = ReadLaterActivity.class
)
@GeneratedEntryPoint
public interface ReadLaterActivity_GeneratedInjector {
  void injectReadLaterActivity(ReadLaterActivity readLaterActivity);
}
