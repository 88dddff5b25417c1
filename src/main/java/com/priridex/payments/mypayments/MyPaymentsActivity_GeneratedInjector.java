/*
 * Hilt entry point installed in ActivityComponent. Casting the activity component to this type and
 * calling injectMyPaymentsActivity fills the activity's @Inject fields.
 */
package com.priridex.payments.mypayments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyPaymentsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyPaymentsActivity_GeneratedInjector {
  void injectMyPaymentsActivity(MyPaymentsActivity myPaymentsActivity);
}
