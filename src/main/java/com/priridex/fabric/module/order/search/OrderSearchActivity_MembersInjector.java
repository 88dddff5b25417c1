/*
 * Dagger members injector that fills OrderSearchActivity's fields from five providers.
 * injectMembers wraps the first four providers in DoubleCheck.lazy, so each of those services is
 * created only when the activity first calls get on its Lazy field and is then reused, while
 * SduiApi is fetched right away. Each static inject method writes one field and can be called on
 * its own; InjectedFieldSignature records which field it targets.
 */
package com.priridex.fabric.module.order.search;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.module.order.utils.ServiceabilityManager;
import com.priridex.sdui.compose.network.SduiApi;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderSearchActivity_MembersInjector implements MembersInjector<OrderSearchActivity> {
  // Providers are kept rather than instances, so every injectMembers call asks them again.
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<RecentSearchesManager> recentSearchesManagerProvider;

  public final Provider<OrderSearchPelHelper> searchPelHelperProvider;

  public final Provider<ServiceabilityManager> serviceabilityManagerProvider;

  public final Provider<SduiApi> sduiApiProvider;

  public OrderSearchActivity_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<RecentSearchesManager> recentSearchesManagerProvider,
      Provider<OrderSearchPelHelper> searchPelHelperProvider,
      Provider<ServiceabilityManager> serviceabilityManagerProvider,
      Provider<SduiApi> sduiApiProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.recentSearchesManagerProvider = recentSearchesManagerProvider;
    this.searchPelHelperProvider = searchPelHelperProvider;
    this.serviceabilityManagerProvider = serviceabilityManagerProvider;
    this.sduiApiProvider = sduiApiProvider;
  }

  // Does the same as the constructor; being static, it lets the component build the injector from
  // its providers.
  public static MembersInjector<OrderSearchActivity> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<RecentSearchesManager> recentSearchesManagerProvider,
      Provider<OrderSearchPelHelper> searchPelHelperProvider,
      Provider<ServiceabilityManager> serviceabilityManagerProvider, Provider<SduiApi> sduiApiProvider) {
    return new OrderSearchActivity_MembersInjector(internalLinkManagerProvider, recentSearchesManagerProvider, searchPelHelperProvider, serviceabilityManagerProvider, sduiApiProvider);
  }

  @Override
  public void injectMembers(OrderSearchActivity instance) {
    // Each Lazy memoizes its first get, so repeated get calls inside one activity return the same
    // object; whether two activities share it depends on the provider's scope.
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    injectRecentSearchesManager(instance, DoubleCheck.lazy(recentSearchesManagerProvider));
    injectSearchPelHelper(instance, DoubleCheck.lazy(searchPelHelperProvider));
    injectServiceabilityManager(instance, DoubleCheck.lazy(serviceabilityManagerProvider));
    // SduiApi is resolved during injection, so a failure in its provider surfaces here rather than
    // at first use.
    injectSduiApi(instance, sduiApiProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.search.OrderSearchActivity.internalLinkManager")
  public static void injectInternalLinkManager(OrderSearchActivity instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.search.OrderSearchActivity.recentSearchesManager")
  public static void injectRecentSearchesManager(OrderSearchActivity instance,
      Lazy<RecentSearchesManager> recentSearchesManager) {
    instance.recentSearchesManager = recentSearchesManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.search.OrderSearchActivity.searchPelHelper")
  public static void injectSearchPelHelper(OrderSearchActivity instance,
      Lazy<OrderSearchPelHelper> searchPelHelper) {
    instance.searchPelHelper = searchPelHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.search.OrderSearchActivity.serviceabilityManager")
  public static void injectServiceabilityManager(OrderSearchActivity instance,
      Lazy<ServiceabilityManager> serviceabilityManager) {
    instance.serviceabilityManager = serviceabilityManager;
  }

  // Writes the object directly, while the other four fields hold Lazy wrappers.
  @InjectedFieldSignature("com.priridex.fabric.module.order.search.OrderSearchActivity.sduiApi")
  public static void injectSduiApi(OrderSearchActivity instance, SduiApi sduiApi) {
    instance.sduiApi = sduiApi;
  }
}
