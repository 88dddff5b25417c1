/*
 * Supplies PlusNavigator instances for dependency injection. It keeps four providers, and on each
 * get call it takes one value from each and passes them through newInstance to the PlusNavigator
 * constructor. create is a static shortcut for the constructor.
 */
package com.zenvania.droid.plus;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.priridex.fabric.controller.deeplink.DeepLinkRegistry;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.interfaces.payments.IPaymentNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusNavigator_Factory implements Factory<PlusNavigator> {
  /**
   * Read on every get call; each provider field is final and set once in the constructor.
   */
  public final Provider<PlusRepository> repositoryProvider;

  public final Provider<DeepLinkRegistry> deepLinkRegistryProvider;

  public final Provider<IPaymentNavigator> paymentNavigatorProvider;

  public final Provider<ServiceDeskManager> serviceDeskManagerProvider;

  public PlusNavigator_Factory(Provider<PlusRepository> repositoryProvider,
      Provider<DeepLinkRegistry> deepLinkRegistryProvider,
      Provider<IPaymentNavigator> paymentNavigatorProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.deepLinkRegistryProvider = deepLinkRegistryProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.serviceDeskManagerProvider = serviceDeskManagerProvider;
  }

  /**
   * Builds a new PlusNavigator on every call, and this factory keeps no instance. The providers
   * are asked in order: repository, deep-link registry, payment navigator, then service-desk
   * manager.
   */
  @Override
  public final PlusNavigator get() {
    return newInstance(repositoryProvider.get(), deepLinkRegistryProvider.get(), paymentNavigatorProvider.get(), serviceDeskManagerProvider.get());
  }

  public static PlusNavigator_Factory create(Provider<PlusRepository> repositoryProvider,
      Provider<DeepLinkRegistry> deepLinkRegistryProvider,
      Provider<IPaymentNavigator> paymentNavigatorProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    return new PlusNavigator_Factory(repositoryProvider, deepLinkRegistryProvider, paymentNavigatorProvider, serviceDeskManagerProvider);
  }

  /**
   * Constructs directly from ready values, so callers that already hold the four dependencies can
   * skip the providers.
   */
  public static PlusNavigator newInstance(PlusRepository repository,
      DeepLinkRegistry deepLinkRegistry, IPaymentNavigator paymentNavigator,
      ServiceDeskManager serviceDeskManager) {
    return new PlusNavigator(repository, deepLinkRegistry, paymentNavigator, serviceDeskManager);
  }
}
