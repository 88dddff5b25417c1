/*
 * Provides AppShortcutHelper instances, built from an application Context, PreferenceUtils and
 * DiagnosticsUtils. On every call, get resolves the three providers in that order and passes them
 * to the helper's constructor, so each injection gets a new helper. This concrete type is also the
 * input of ApplicationModule_ProvideIAppShortcutUtilsFactory, which exposes the same object as
 * IAppShortcutHelper.
 */
package com.priridex.fabric.di.module;

import android.content.Context;

import com.priridex.diagnostics.utils.DiagnosticsUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.utils.AppShortcutHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so nothing here caches the helper between injections.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationModule_ProvideAppShortcutUtilsFactory implements Factory<AppShortcutHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<DiagnosticsUtils> diagnosticsUtilsProvider;

  public ApplicationModule_ProvideAppShortcutUtilsFactory(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<DiagnosticsUtils> diagnosticsUtilsProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.diagnosticsUtilsProvider = diagnosticsUtilsProvider;
  }

  @Override
  public AppShortcutHelper get() {
    return provideAppShortcutUtils(contextProvider.get(), preferenceUtilsProvider.get(), diagnosticsUtilsProvider.get());
  }

  public static ApplicationModule_ProvideAppShortcutUtilsFactory create(
      Provider<Context> contextProvider, Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<DiagnosticsUtils> diagnosticsUtilsProvider) {
    return new ApplicationModule_ProvideAppShortcutUtilsFactory(contextProvider, preferenceUtilsProvider, diagnosticsUtilsProvider);
  }

  public static AppShortcutHelper provideAppShortcutUtils(Context context,
      PreferenceUtils preferenceUtils, DiagnosticsUtils diagnosticsUtils) {
    // A Java constructor cannot return null, so this check never fails here; it only keeps this
    // provide method's contract the same as the others.
    return Preconditions.checkNotNullFromProvides(new AppShortcutHelper(context, preferenceUtils, diagnosticsUtils));
  }
}
