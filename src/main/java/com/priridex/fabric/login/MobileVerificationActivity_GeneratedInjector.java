/*
 * Hilt entry point installed in ActivityComponent; the generated activity component implements it,
 * exposing one method that injects the members of MobileVerificationActivity.
 */
package com.priridex.fabric.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MobileVerificationActivity.class
)
@GeneratedEntryPoint
public interface MobileVerificationActivity_GeneratedInjector {
  void injectMobileVerificationActivity(MobileVerificationActivity mobileVerificationActivity);
}
