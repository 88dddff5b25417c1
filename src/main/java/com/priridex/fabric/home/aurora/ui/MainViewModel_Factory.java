/*
 * Builds MainViewModel instances for Dagger from seven providers. The constructor or create stores
 * the providers. Each get() call asks every provider for its current value and passes the seven
 * values, in a fixed order, to newInstance, which calls the MainViewModel constructor. Nothing is
 * cached here, so each get() produces a new view model. Whether the dependencies inside are shared
 * depends on the providers supplied.
 */
package com.priridex.fabric.home.aurora.ui;

import android.app.Application;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.home.aurora.data.HomeV2Repository;
import com.priridex.fabric.shortcuts.OffersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Held as providers so that each get() fetches instances at call time rather than ones fixed
  // when the factory was built.
  public final Provider<Application> applicationProvider;

  public final Provider<HomeV2Repository> homeV2RepositoryProvider;

  public final Provider<OffersRepository> offersRepositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<ConnectionUtils> connectionUtilsProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<PlusRepository> plusRepositoryProvider;

  // Stores the seven providers without calling any of them.
  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HomeV2Repository> homeV2RepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<PlusRepository> plusRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.homeV2RepositoryProvider = homeV2RepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
  }

  @Override
  public final MainViewModel get() {
    // Java evaluates these arguments left to right, so the application is requested first and
    // plusRepository last. If any provider throws, the later ones are not queried and no view
    // model is created.
    return newInstance(applicationProvider.get(), homeV2RepositoryProvider.get(), offersRepositoryProvider.get(), preferenceUtilsProvider.get(), connectionUtilsProvider.get(), internalLinkManagerProvider.get(), plusRepositoryProvider.get());
  }

  // Forwards to the constructor unchanged, keeping the same parameter order.
  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HomeV2Repository> homeV2RepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<PlusRepository> plusRepositoryProvider) {
    return new MainViewModel_Factory(applicationProvider, homeV2RepositoryProvider, offersRepositoryProvider, preferenceUtilsProvider, connectionUtilsProvider, internalLinkManagerProvider, plusRepositoryProvider);
  }

  // Skips providers entirely, so a caller that already holds the seven objects, for example ones
  // built by hand, can create a view model directly.
  public static MainViewModel newInstance(Application application,
      HomeV2Repository homeV2Repository, OffersRepository offersRepository,
      PreferenceUtils preferenceUtils, ConnectionUtils connectionUtils,
      InternalLinkManager internalLinkManager, PlusRepository plusRepository) {
    return new MainViewModel(application, homeV2Repository, offersRepository, preferenceUtils, connectionUtils, internalLinkManager, plusRepository);
  }
}
