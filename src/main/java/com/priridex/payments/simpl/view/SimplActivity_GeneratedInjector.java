/*
 * Hilt entry point installed in the activity component. Its only method is how the context
 * listener injects SimplActivity's fields through the cast generated component.
 */
package com.priridex.payments.simpl.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SimplActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SimplActivity_GeneratedInjector {
  void injectSimplActivity(SimplActivity simplActivity);
}
