/*
 * Builds AbhaAadhaarViewModel from two different Repository types, one for ABHA numbers and one
 * for ABHA addresses, plus PreferenceUtils. Both repository classes are named Repository, so the
 * address type is written with its full package name. get pulls a value from each provider and
 * passes all three to newInstance.
 */
package com.priridex.abdm.ui.create.landing;

import com.priridex.abdm.network.abha.number.Repository;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbhaAadhaarViewModel_Factory implements Factory<AbhaAadhaarViewModel> {
  public final Provider<Repository> repositoryProvider;

  /**
   * Fully qualified because the simple name Repository already refers to the imported number
   * repository.
   */
  public final Provider<com.priridex.abdm.network.abha.address.Repository> addressRepositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public AbhaAadhaarViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<com.priridex.abdm.network.abha.address.Repository> addressRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final AbhaAadhaarViewModel get() {
    // The order here must match the constructor: number repository, address repository, then
    // preferences. Swapping the two repositories would not compile, because their types differ.
    return newInstance(repositoryProvider.get(), addressRepositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static AbhaAadhaarViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<com.priridex.abdm.network.abha.address.Repository> addressRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new AbhaAadhaarViewModel_Factory(repositoryProvider, addressRepositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Static so callers that already hold the three instances can build the view model without
   * providers.
   */
  public static AbhaAadhaarViewModel newInstance(Repository repository,
      com.priridex.abdm.network.abha.address.Repository addressRepository,
      PreferenceUtils preferenceUtils) {
    return new AbhaAadhaarViewModel(repository, addressRepository, preferenceUtils);
  }
}
