/*
 * Copies four dependencies into an OrderService instance's fields. Each dependency comes from its
 * own Provider, fetched when injectMembers runs rather than when the injector is built, and is
 * written by a matching static helper that other injection code can also call directly.
 */
package com.priridex.fabric.module.order;

import com.priridex.fabric.core.interfaces.phr.IPhrHelper;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.interfaces.root.IBackgroundTaskHelper;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderService_MembersInjector implements MembersInjector<OrderService> {
  // Providers are stored, not values, so each injectMembers call asks them afresh; whether that
  // yields a new or shared object depends on each binding's scope.
  public final Provider<IPhrHelper> phrHelperProvider;

  public final Provider<IBackgroundTaskHelper> backgroundTaskHelperProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public OrderService_MembersInjector(Provider<IPhrHelper> phrHelperProvider,
      Provider<IBackgroundTaskHelper> backgroundTaskHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<IPlusRepository> plusRepositoryProvider) {
    this.phrHelperProvider = phrHelperProvider;
    this.backgroundTaskHelperProvider = backgroundTaskHelperProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
  }

  // Static factory with the same argument order as the constructor.
  public static MembersInjector<OrderService> create(Provider<IPhrHelper> phrHelperProvider,
      Provider<IBackgroundTaskHelper> backgroundTaskHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<IPlusRepository> plusRepositoryProvider) {
    return new OrderService_MembersInjector(phrHelperProvider, backgroundTaskHelperProvider, preferenceUtilsProvider, plusRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderService instance) {
    injectMPhrHelper(instance, phrHelperProvider.get());
    injectMBackgroundTaskHelper(instance, backgroundTaskHelperProvider.get());
    injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectMPlusRepository(instance, plusRepositoryProvider.get());
  }

  // The annotation records the field signature as mPhrHelper, while the body writes the phrHelper
  // field of the instance.
  @InjectedFieldSignature("com.priridex.fabric.module.order.OrderService.mPhrHelper")
  public static void injectMPhrHelper(OrderService instance, IPhrHelper mPhrHelper) {
    instance.phrHelper = mPhrHelper;
  }

  // Writes the given value into the instance's backgroundTaskHelper field; the annotation carries
  // the mBackgroundTaskHelper signature.
  @InjectedFieldSignature("com.priridex.fabric.module.order.OrderService.mBackgroundTaskHelper")
  public static void injectMBackgroundTaskHelper(OrderService instance,
      IBackgroundTaskHelper mBackgroundTaskHelper) {
    instance.backgroundTaskHelper = mBackgroundTaskHelper;
  }

  // Writes the given value into the instance's preferenceUtils field.
  @InjectedFieldSignature("com.priridex.fabric.module.order.OrderService.mPreferenceUtils")
  public static void injectMPreferenceUtils(OrderService instance,
      PreferenceUtils mPreferenceUtils) {
    instance.preferenceUtils = mPreferenceUtils;
  }

  // Writes the given value into the instance's plusRepository field.
  @InjectedFieldSignature("com.priridex.fabric.module.order.OrderService.mPlusRepository")
  public static void injectMPlusRepository(OrderService instance,
      IPlusRepository mPlusRepository) {
    instance.plusRepository = mPlusRepository;
  }
}
