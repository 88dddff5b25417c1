/*
 * Builds an IPlusNavigator from a repository, a deep-link registry, a payment navigator and a
 * service desk manager, and delegates to the static PlusModule.providePlusNavigator instead of a
 * companion object. get() resolves all four providers anew on each call and does no caching.
 * create and providePlusNavigator let callers build the factory, or the navigator, directly from
 * providers or values.
 */
package com.zenvania.droid.plus.di;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.priridex.fabric.controller.deeplink.DeepLinkRegistry;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.interfaces.payments.IPaymentNavigator;
import com.priridex.fabric.core.interfaces.plus.IPlusNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusModule_ProvidePlusNavigatorFactory implements Factory<IPlusNavigator> {
  public final Provider<PlusRepository> repositoryProvider;

  public final Provider<DeepLinkRegistry> registryProvider;

  public final Provider<IPaymentNavigator> navigatorProvider;

  public final Provider<ServiceDeskManager> managerProvider;

  public PlusModule_ProvidePlusNavigatorFactory(Provider<PlusRepository> repositoryProvider,
      Provider<DeepLinkRegistry> registryProvider,
      Provider<IPaymentNavigator> navigatorProvider, Provider<ServiceDeskManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.registryProvider = registryProvider;
    this.navigatorProvider = navigatorProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public IPlusNavigator get() {
    // Providers are resolved left to right as arguments; an exception from one stops the providers
    // after it from being called.
    return providePlusNavigator(repositoryProvider.get(), registryProvider.get(), navigatorProvider.get(), managerProvider.get());
  }

  public static PlusModule_ProvidePlusNavigatorFactory create(
      Provider<PlusRepository> repositoryProvider, Provider<DeepLinkRegistry> registryProvider,
      Provider<IPaymentNavigator> navigatorProvider, Provider<ServiceDeskManager> managerProvider) {
    return new PlusModule_ProvidePlusNavigatorFactory(repositoryProvider, registryProvider, navigatorProvider, managerProvider);
  }

  public static IPlusNavigator providePlusNavigator(PlusRepository repository,
      DeepLinkRegistry registry, IPaymentNavigator navigator, ServiceDeskManager manager) {
    // checkNotNullFromProvides turns a null from the module into an exception, so a null navigator
    // is never injected.
    return Preconditions.checkNotNullFromProvides(PlusModule.providePlusNavigator(repository, registry, navigator, manager));
  }
}
