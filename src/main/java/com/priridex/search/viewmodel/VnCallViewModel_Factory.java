/*
 * Supplies VnCallViewModel objects for Dagger by holding one provider for each of the three
 * constructor dependencies: connection utilities, the VnCall repository and the home attribution
 * repository. get() resolves all three and hands them to newInstance. The static create wraps the
 * providers in a factory, and newInstance constructs the view model from values already in hand.
 */
package com.priridex.search.viewmodel;

import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.search.data.repository.VnCallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VnCallViewModel_Factory implements Factory<VnCallViewModel> {
  public final Provider<ConnectionUtils> connectionUtilsProvider;

  public final Provider<VnCallRepository> vnCallRepositoryProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public VnCallViewModel_Factory(Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<VnCallRepository> vnCallRepositoryProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider) {
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.vnCallRepositoryProvider = vnCallRepositoryProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
  }

  @Override
  public VnCallViewModel get() {
    // Java evaluates the three provider calls left to right, so the connection utilities are
    // fetched first, then the repository, then the attribution repository. The argument order must
    // match the constructor's parameter order.
    return newInstance(connectionUtilsProvider.get(), vnCallRepositoryProvider.get(), homeAttributionRepositoryProvider.get());
  }

  public static VnCallViewModel_Factory create(Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<VnCallRepository> vnCallRepositoryProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider) {
    // Only stores the providers, so no dependency is resolved until get() runs.
    return new VnCallViewModel_Factory(connectionUtilsProvider, vnCallRepositoryProvider, homeAttributionRepositoryProvider);
  }

  public static VnCallViewModel newInstance(ConnectionUtils connectionUtils,
      VnCallRepository vnCallRepository, HomeAttributionRepository homeAttributionRepository) {
    return new VnCallViewModel(connectionUtils, vnCallRepository, homeAttributionRepository);
  }
}
