/*
 * Supplies CorePreferences objects through Dagger's Factory interface. The factory keeps a Context
 * provider, which the qualifier metadata marks as the Hilt application context. On every get() it
 * fetches a Context and passes it to newInstance, which calls the CorePreferences constructor.
 */
package com.priridex.fabric.core.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CorePreferences_Factory implements Factory<CorePreferences> {
  public final Provider<Context> contextProvider;

  public CorePreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CorePreferences get() {
    return newInstance(contextProvider.get());
  }

  public static CorePreferences_Factory create(Provider<Context> contextProvider) {
    return new CorePreferences_Factory(contextProvider);
  }

  public static CorePreferences newInstance(Context context) {
    return new CorePreferences(context);
  }
}
