/*
 * Hilt entry point installed in the activity component. The context listener casts the component
 * to this interface and calls its single method to fill the activity's injected fields.
 */
package com.priridex.fabric.module.order.verificationfailure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerificationFailureActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VerificationFailureActivity_GeneratedInjector {
  void injectVerificationFailureActivity(VerificationFailureActivity verificationFailureActivity);
}
