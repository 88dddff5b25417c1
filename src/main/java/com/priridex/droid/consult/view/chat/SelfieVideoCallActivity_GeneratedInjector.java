/*
 * Declares the single member-injection entry point for SelfieVideoCallActivity, installed in the
 * activity component; HiltContextListener casts the component to this type before injecting.
 */
package com.priridex.droid.consult.view.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelfieVideoCallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SelfieVideoCallActivity_GeneratedInjector {
  void injectSelfieVideoCallActivity(SelfieVideoCallActivity selfieVideoCallActivity);
}
