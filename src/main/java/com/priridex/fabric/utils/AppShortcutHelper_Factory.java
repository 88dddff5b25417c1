/*
 * Dagger factory for AppShortcutHelper: get() asks each provider for one value and hands them to
 * newInstance in constructor order, so every get() call builds a new helper. The qualifier
 * metadata records that the Context dependency is the ApplicationContext one.
 */
package com.priridex.fabric.utils;

import android.content.Context;

import com.priridex.diagnostics.utils.DiagnosticsUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppShortcutHelper_Factory implements Factory<AppShortcutHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<DiagnosticsUtils> diagnosticsUtilsProvider;

  public AppShortcutHelper_Factory(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<DiagnosticsUtils> diagnosticsUtilsProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.diagnosticsUtilsProvider = diagnosticsUtilsProvider;
  }

  @Override
  public AppShortcutHelper get() {
    // Each call asks every provider afresh; whether the dependencies are shared depends on how
    // those providers are bound.
    return newInstance(contextProvider.get(), preferenceUtilsProvider.get(), diagnosticsUtilsProvider.get());
  }

  public static AppShortcutHelper_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<DiagnosticsUtils> diagnosticsUtilsProvider) {
    return new AppShortcutHelper_Factory(contextProvider, preferenceUtilsProvider, diagnosticsUtilsProvider);
  }

  /**
   * Constructs the helper from already-resolved dependencies, without going through providers.
   */
  public static AppShortcutHelper newInstance(Context context, PreferenceUtils preferenceUtils,
      DiagnosticsUtils diagnosticsUtils) {
    return new AppShortcutHelper(context, preferenceUtils, diagnosticsUtils);
  }
}
