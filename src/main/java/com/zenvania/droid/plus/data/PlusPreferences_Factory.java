/*
 * Supplies PlusPreferences objects by reading a Context from its single provider on each get() and
 * passing it to newInstance. The qualifier metadata marks that Context as Hilt's application
 * context.
 */
package com.zenvania.droid.plus.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PlusPreferences_Factory implements Factory<PlusPreferences> {
  public final Provider<Context> contextProvider;

  public PlusPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlusPreferences get() {
    // A new PlusPreferences is built on every call; nothing is cached in this factory.
    return newInstance(contextProvider.get());
  }

  public static PlusPreferences_Factory create(Provider<Context> contextProvider) {
    return new PlusPreferences_Factory(contextProvider);
  }

  public static PlusPreferences newInstance(Context context) {
    return new PlusPreferences(context);
  }
}
