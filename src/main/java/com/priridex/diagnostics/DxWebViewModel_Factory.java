/*
 * Builds DxWebViewModel instances from two providers. get pulls a PreferenceUtils and a
 * DiagnosticsUtils and passes them to newInstance, which calls the view-model constructor. create
 * returns a new factory each time it is called. The factory holds no cached view model, so
 * repeated get calls each produce a new DxWebViewModel.
 */
package com.priridex.diagnostics;

import com.priridex.diagnostics.utils.DiagnosticsUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DxWebViewModel_Factory implements Factory<DxWebViewModel> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<DiagnosticsUtils> diagnosticsUtilsProvider;

  public DxWebViewModel_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<DiagnosticsUtils> diagnosticsUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.diagnosticsUtilsProvider = diagnosticsUtilsProvider;
  }

  @Override
  public final DxWebViewModel get() {
    // The providers are read on every call, not at construction, so each view model gets whatever
    // those providers return at that moment.
    return newInstance(preferenceUtilsProvider.get(), diagnosticsUtilsProvider.get());
  }

  public static DxWebViewModel_Factory create(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<DiagnosticsUtils> diagnosticsUtilsProvider) {
    return new DxWebViewModel_Factory(preferenceUtilsProvider, diagnosticsUtilsProvider);
  }

  public static DxWebViewModel newInstance(PreferenceUtils preferenceUtils,
      DiagnosticsUtils diagnosticsUtils) {
    return new DxWebViewModel(preferenceUtils, diagnosticsUtils);
  }
}
