/*
 * Dagger member injector for DrugCartActivity. It holds one Provider per injected field, and
 * injectMembers takes a value from each provider and writes it into the matching public field. Six
 * fields get an instance fetched at injection time, while orderRequestHelper,
 * serviceabilityManager and internalLinkManager get a DoubleCheck Lazy that calls its provider
 * only on the first get() and then keeps returning that object. Each static inject method sets
 * exactly one field and can be called on its own, and its InjectedFieldSignature names the field
 * it writes.
 */
package com.priridex.fabric.module.order.cart;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.data.OrderPreferences;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.track.data.OrderRepo;
import com.priridex.fabric.module.order.utils.RxLocationHelper;
import com.priridex.fabric.module.order.utils.RxUploadStateRetentionHelper;
import com.priridex.fabric.module.order.utils.ServiceabilityManager;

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
public final class DrugCartActivity_MembersInjector implements MembersInjector<DrugCartActivity> {
  // Providers are stored rather than values, so each injectMembers call asks them again and may
  // get different instances, depending on their scope.
  public final Provider<RxUploadStateRetentionHelper> mRxUploadStateRetentionHelperProvider;

  public final Provider<OrderPreferences> orderPreferencesProvider;

  public final Provider<OrderRepo> orderRepoProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<PlusRepository> plusRepositoryProvider;

  public final Provider<OrderRequestHelper> orderRequestHelperProvider;

  public final Provider<RxLocationHelper> locationHelperProvider;

  public final Provider<ServiceabilityManager> serviceabilityManagerProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  // The parameter order must match the order used by create. All nine providers are stored
  // unchanged.
  public DrugCartActivity_MembersInjector(
      Provider<RxUploadStateRetentionHelper> mRxUploadStateRetentionHelperProvider,
      Provider<OrderPreferences> orderPreferencesProvider, Provider<OrderRepo> orderRepoProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<OrderRequestHelper> orderRequestHelperProvider,
      Provider<RxLocationHelper> locationHelperProvider,
      Provider<ServiceabilityManager> serviceabilityManagerProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.mRxUploadStateRetentionHelperProvider = mRxUploadStateRetentionHelperProvider;
    this.orderPreferencesProvider = orderPreferencesProvider;
    this.orderRepoProvider = orderRepoProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.orderRequestHelperProvider = orderRequestHelperProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.serviceabilityManagerProvider = serviceabilityManagerProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  // Forwards its nine providers, in the same order, to the constructor.
  public static MembersInjector<DrugCartActivity> create(
      Provider<RxUploadStateRetentionHelper> mRxUploadStateRetentionHelperProvider,
      Provider<OrderPreferences> orderPreferencesProvider, Provider<OrderRepo> orderRepoProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<OrderRequestHelper> orderRequestHelperProvider,
      Provider<RxLocationHelper> locationHelperProvider,
      Provider<ServiceabilityManager> serviceabilityManagerProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new DrugCartActivity_MembersInjector(mRxUploadStateRetentionHelperProvider, orderPreferencesProvider, orderRepoProvider, preferenceUtilsProvider, plusRepositoryProvider, orderRequestHelperProvider, locationHelperProvider, serviceabilityManagerProvider, internalLinkManagerProvider);
  }

  // Fields are written in the listed order. For the eager fields, provider.get() runs here, so a
  // failure building any of them happens during injection, while the lazy fields delay that until
  // their first get().
  @Override
  public void injectMembers(DrugCartActivity instance) {
    injectMRxUploadStateRetentionHelper(instance, mRxUploadStateRetentionHelperProvider.get());
    injectOrderPreferences(instance, orderPreferencesProvider.get());
    injectOrderRepo(instance, orderRepoProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectPlusRepository(instance, plusRepositoryProvider.get());
    // DoubleCheck.lazy remembers the first value it provides, so repeated get() calls on this
    // field return one OrderRequestHelper for this activity instance.
    injectOrderRequestHelper(instance, DoubleCheck.lazy(orderRequestHelperProvider));
    injectLocationHelper(instance, locationHelperProvider.get());
    injectServiceabilityManager(instance, DoubleCheck.lazy(serviceabilityManagerProvider));
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
  }

  // Assigns the field directly, which works because the field is public on DrugCartActivity.
  @InjectedFieldSignature("com.priridex.fabric.module.order.cart.DrugCartActivity.mRxUploadStateRetentionHelper")
  public static void injectMRxUploadStateRetentionHelper(DrugCartActivity instance,
      RxUploadStateRetentionHelper mRxUploadStateRetentionHelper) {
    instance.mRxUploadStateRetentionHelper = mRxUploadStateRetentionHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.cart.DrugCartActivity.orderPreferences")
  public static void injectOrderPreferences(DrugCartActivity instance,
      OrderPreferences orderPreferences) {
    instance.orderPreferences = orderPreferences;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.cart.DrugCartActivity.orderRepo")
  public static void injectOrderRepo(DrugCartActivity instance, OrderRepo orderRepo) {
    instance.orderRepo = orderRepo;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.cart.DrugCartActivity.preferenceUtils")
  public static void injectPreferenceUtils(DrugCartActivity instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.cart.DrugCartActivity.plusRepository")
  public static void injectPlusRepository(DrugCartActivity instance,
      PlusRepository plusRepository) {
    instance.plusRepository = plusRepository;
  }

  // Receives the Lazy wrapper, not the helper. DrugCartActivity calls get() on it in onCreate.
  @InjectedFieldSignature("com.priridex.fabric.module.order.cart.DrugCartActivity.orderRequestHelper")
  public static void injectOrderRequestHelper(DrugCartActivity instance,
      Lazy<OrderRequestHelper> orderRequestHelper) {
    instance.orderRequestHelper = orderRequestHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.cart.DrugCartActivity.locationHelper")
  public static void injectLocationHelper(DrugCartActivity instance,
      RxLocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.cart.DrugCartActivity.serviceabilityManager")
  public static void injectServiceabilityManager(DrugCartActivity instance,
      Lazy<ServiceabilityManager> serviceabilityManager) {
    instance.serviceabilityManager = serviceabilityManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.cart.DrugCartActivity.internalLinkManager")
  public static void injectInternalLinkManager(DrugCartActivity instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
