/*
 * Hilt entry point installed in the activity component; its single method performs member
 * injection into ProfileOTPVerifyActivity.
 */
package com.priridex.fabric.phr.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileOTPVerifyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileOTPVerifyActivity_GeneratedInjector {
  void injectProfileOTPVerifyActivity(ProfileOTPVerifyActivity profileotpVerifyActivity);
}
