/*
 * Builds PlusViewManager objects for Dagger in two stages: constructor injection of the
 * repository, navigator, resources and pelManager, then field injection of preferenceUtils through
 * the members injector. Every get() call asks each provider afresh and returns a new instance,
 * because this factory caches nothing.
 */
package com.zenvania.droid.plus.common;

import android.content.res.Resources;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.zenvania.droid.plus.common.utils.PlusPelManager;
import com.priridex.fabric.core.interfaces.plus.IPlusNavigator;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PlusViewManager_Factory implements Factory<PlusViewManager> {
  public final Provider<PlusRepository> repositoryProvider;

  public final Provider<IPlusNavigator> navigatorProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<PlusPelManager> pelManagerProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public PlusViewManager_Factory(Provider<PlusRepository> repositoryProvider,
      Provider<IPlusNavigator> navigatorProvider, Provider<Resources> resourcesProvider,
      Provider<PlusPelManager> pelManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.pelManagerProvider = pelManagerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public PlusViewManager get() {
    // Providers are resolved only when get() runs, not when the factory is created, so the factory
    // can be built before its dependencies are available.
    PlusViewManager instance = newInstance(repositoryProvider.get(), navigatorProvider.get(), resourcesProvider.get(), pelManagerProvider.get());
    // preferenceUtils is assigned after the constructor returns, so code run by the
    // PlusViewManager constructor cannot rely on it; preferenceUtilsProvider is the only provider
    // not passed to newInstance.
    PlusViewManager_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    return instance;
  }

  public static PlusViewManager_Factory create(Provider<PlusRepository> repositoryProvider,
      Provider<IPlusNavigator> navigatorProvider, Provider<Resources> resourcesProvider,
      Provider<PlusPelManager> pelManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new PlusViewManager_Factory(repositoryProvider, navigatorProvider, resourcesProvider, pelManagerProvider, preferenceUtilsProvider);
  }

  /**
   * Constructs without field injection, so a caller using only this method gets an instance whose
   * preferenceUtils is not set by this class.
   */
  public static PlusViewManager newInstance(PlusRepository repository, IPlusNavigator navigator,
      Resources resources, PlusPelManager pelManager) {
    return new PlusViewManager(repository, navigator, resources, pelManager);
  }
}
