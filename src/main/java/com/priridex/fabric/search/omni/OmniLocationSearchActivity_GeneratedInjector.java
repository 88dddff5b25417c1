/*
 * Hilt entry point installed in the activity component; its single method takes an
 * OmniLocationSearchActivity whose fields are to be filled.
 */
package com.priridex.fabric.search.omni;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OmniLocationSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OmniLocationSearchActivity_GeneratedInjector {
  void injectOmniLocationSearchActivity(OmniLocationSearchActivity omniLocationSearchActivity);
}
