/*
 * Supplies ConsultPreferences objects to Dagger from a Context provider whose metadata names the
 * Hilt application-context qualifier. get reads the provider and passes the context to
 * newInstance, which calls the constructor. Nothing is cached, so each get yields a new object.
 */
package com.priridex.fabric.module.consult.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsultPreferences_Factory implements Factory<ConsultPreferences> {
  public final Provider<Context> contextProvider;

  public ConsultPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConsultPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static ConsultPreferences_Factory create(Provider<Context> contextProvider) {
    return new ConsultPreferences_Factory(contextProvider);
  }

  // Can be called without a provider when a Context is already at hand.
  public static ConsultPreferences newInstance(Context context) {
    return new ConsultPreferences(context);
  }
}
