/*
 * Declares the injection entry point installed in ActivityComponent, which
 * OlaMoneyActivityContextListener calls through the activity's component.
 */
package com.priridex.payments.olamoney.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OlaMoneyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OlaMoneyActivity_GeneratedInjector {
  void injectOlaMoneyActivity(OlaMoneyActivity olaMoneyActivity);
}
