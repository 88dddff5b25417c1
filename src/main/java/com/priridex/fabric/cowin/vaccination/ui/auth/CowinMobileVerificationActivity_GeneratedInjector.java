/*
 * Declares the entry point installed in the activity component.
 * MobileVerificationActivityContextListener casts the activity's component to this type and calls
 * injectCowinMobileVerificationActivity once the context is available.
 */
package com.priridex.fabric.cowin.vaccination.ui.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CowinMobileVerificationActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CowinMobileVerificationActivity_GeneratedInjector {
  void injectCowinMobileVerificationActivity(CowinMobileVerificationActivity unsafeCast);
}
