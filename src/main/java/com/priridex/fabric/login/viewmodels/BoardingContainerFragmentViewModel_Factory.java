/*
 * Builds BoardingContainerFragmentViewModel objects for Dagger from a BackupHelper provider and a
 * PreferenceUtils provider. The container keeps one factory made by create and calls get whenever
 * it needs a view model. get pulls a value from each provider and passes both to newInstance,
 * which is the single place that calls the constructor.
 */
package com.priridex.fabric.login.viewmodels;

import com.priridex.fabric.controller.utils.BackupHelper;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BoardingContainerFragmentViewModel_Factory implements Factory<BoardingContainerFragmentViewModel> {
  public final Provider<BackupHelper> backupHelperProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public BoardingContainerFragmentViewModel_Factory(Provider<BackupHelper> backupHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.backupHelperProvider = backupHelperProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public BoardingContainerFragmentViewModel get() {
    // Providers are asked in constructor order, backup helper first. Whether each returns a shared
    // or a new object depends on that provider's binding, since nothing is cached here.
    return newInstance(backupHelperProvider.get(), preferenceUtilsProvider.get());
  }

  public static BoardingContainerFragmentViewModel_Factory create(
      Provider<BackupHelper> backupHelperProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new BoardingContainerFragmentViewModel_Factory(backupHelperProvider, preferenceUtilsProvider);
  }

  public static BoardingContainerFragmentViewModel newInstance(BackupHelper backupHelper,
      PreferenceUtils preferenceUtils) {
    return new BoardingContainerFragmentViewModel(backupHelper, preferenceUtils);
  }
}
