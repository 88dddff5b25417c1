/*
 * Hilt entry point installed in the activity component. The generated component implements it, so
 * calling injectDeleteAccountActivity fills that activity's injected fields.
 */
package com.priridex.fabric;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeleteAccountActivity_GeneratedInjector {
  void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);
}
