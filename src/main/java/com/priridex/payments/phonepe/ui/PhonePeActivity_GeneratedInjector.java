/*
 * Entry point installed in the ActivityComponent; the PhonePeActivity component is cast to this
 * type so that injectPhonePeActivity fills in the activity's dependencies.
 */
package com.priridex.payments.phonepe.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhonePeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhonePeActivity_GeneratedInjector {
  void injectPhonePeActivity(PhonePeActivity phonePeActivity);
}
