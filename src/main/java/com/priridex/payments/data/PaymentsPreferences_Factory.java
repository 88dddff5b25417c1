/*
 * Dagger factory for PaymentsPreferences that builds a new instance from the provided Context on
 * each get(). The qualifier metadata marks that context as the application context.
 */
package com.priridex.payments.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PaymentsPreferences_Factory implements Factory<PaymentsPreferences> {
  public final Provider<Context> contextProvider;

  public PaymentsPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentsPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static PaymentsPreferences_Factory create(Provider<Context> contextProvider) {
    return new PaymentsPreferences_Factory(contextProvider);
  }

  /**
   * Static, so a caller that already holds a Context can build one without a provider.
   */
  public static PaymentsPreferences newInstance(Context context) {
    return new PaymentsPreferences(context);
  }
}
