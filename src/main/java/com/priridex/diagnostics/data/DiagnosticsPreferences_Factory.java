/*
 * Builds DiagnosticsPreferences objects for dependency injection: get() pulls a Context from the
 * stored provider and passes it to newInstance, which constructs a new object on every call, so
 * nothing here caches or shares the result.
 */
package com.priridex.diagnostics.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the injected Context is the one bound under Hilt's
 * application-context qualifier rather than an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DiagnosticsPreferences_Factory implements Factory<DiagnosticsPreferences> {
  public final Provider<Context> contextProvider;

  public DiagnosticsPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final DiagnosticsPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static DiagnosticsPreferences_Factory create(Provider<Context> contextProvider) {
    return new DiagnosticsPreferences_Factory(contextProvider);
  }

  public static DiagnosticsPreferences newInstance(Context context) {
    return new DiagnosticsPreferences(context);
  }
}
