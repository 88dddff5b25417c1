/*
 * Builds QrCodeScannerViewModel instances by pulling a Repository and a PreferenceUtils from their
 * providers on each get() call, so every call constructs a new view model.
 */
package com.priridex.abdm.ui.home.share.qrcode;

import com.priridex.abdm.network.abha.address.Repository;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrCodeScannerViewModel_Factory implements Factory<QrCodeScannerViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public QrCodeScannerViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final QrCodeScannerViewModel get() {
    // Providers are read in constructor-argument order, repository first and then preferences,
    // once per call.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  /**
   * Static alternative to the constructor; it holds the same two providers.
   */
  public static QrCodeScannerViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new QrCodeScannerViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already have both dependencies.
   */
  public static QrCodeScannerViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    return new QrCodeScannerViewModel(repository, preferenceUtils);
  }
}
