/*
 * Builds MainActivityViewModel instances from five providers. get pulls one value from each
 * provider and passes them, in constructor order, to newInstance. create is a static shortcut for
 * the constructor. newInstance lets callers that already hold the five dependencies build the
 * ViewModel directly.
 */
package com.priridex.fabric.home.aurora;

import android.app.Application;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.home.aurora.data.entity.NavItemsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Providers are stored, not resolved, so every get call asks each provider again; whether that
   * yields a new object or a shared one depends on the provider.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<NavItemsHelper> navItemsHelperProvider;

  public MainActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<NavItemsHelper> navItemsHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.navItemsHelperProvider = navItemsHelperProvider;
  }

  @Override
  public final MainActivityViewModel get() {
    // Providers are called in argument order: application, preferences, plus repository, link
    // manager, nav helper. If one throws, construction stops and no ViewModel is created.
    return newInstance(applicationProvider.get(), preferenceUtilsProvider.get(), plusRepositoryProvider.get(), internalLinkManagerProvider.get(), navItemsHelperProvider.get());
  }

  /**
   * Same as calling the constructor, with the same parameter order; no provider is resolved here.
   */
  public static MainActivityViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<NavItemsHelper> navItemsHelperProvider) {
    return new MainActivityViewModel_Factory(applicationProvider, preferenceUtilsProvider, plusRepositoryProvider, internalLinkManagerProvider, navItemsHelperProvider);
  }

  /**
   * Arguments go straight to the MainActivityViewModel constructor with no checks here.
   */
  public static MainActivityViewModel newInstance(Application application,
      PreferenceUtils preferenceUtils, IPlusRepository plusRepository,
      InternalLinkManager internalLinkManager, NavItemsHelper navItemsHelper) {
    return new MainActivityViewModel(application, preferenceUtils, plusRepository, internalLinkManager, navItemsHelper);
  }
}
