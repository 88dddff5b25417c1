/*
 * Entry point installed in the activity component. ContextAvailableListener casts the component to
 * this interface and calls injectPdpActivity to fill a PdpActivity's fields.
 */
package com.priridex.pdp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PdpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PdpActivity_GeneratedInjector {
  void injectPdpActivity(PdpActivity pdpActivity);
}
