/*
 * Declares the method through which the Hilt activity component injects the fields of a
 * FreeCreditActivity, such as its PreferenceUtils.
 */
package com.priridex.payments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FreeCreditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FreeCreditActivity_GeneratedInjector {
  void injectFreeCreditActivity(FreeCreditActivity freeCreditActivity);
}
