/*
 * Installed in the activity component through Hilt, it gives that component an
 * injectNetBankingActivity method that fills the injected fields of NetBankingActivity.
 */
package com.priridex.payments.netbanking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetBankingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NetBankingActivity_GeneratedInjector {
  void injectNetBankingActivity(NetBankingActivity netBankingActivity);
}
