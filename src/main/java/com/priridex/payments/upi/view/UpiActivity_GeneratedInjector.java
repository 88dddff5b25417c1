/*
 * Hilt entry point installed in the activity component. Its only method is how the context
 * listener injects UpiActivity's fields through the cast generated component.
 */
package com.priridex.payments.upi.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpiActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UpiActivity_GeneratedInjector {
  void injectUpiActivity(UpiActivity upiActivity);
}
