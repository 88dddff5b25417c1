/*
 * Hilt entry point for the activity component; its one method lets DebitCreditContextListener
 * inject a DebitCreditInputActivity's fields from that component.
 */
package com.priridex.payments.card;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DebitCreditInputActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface DebitCreditInputActivity_GeneratedInjector {
  void injectDebitCreditInputActivity(DebitCreditInputActivity debitCreditInputActivity);
}
