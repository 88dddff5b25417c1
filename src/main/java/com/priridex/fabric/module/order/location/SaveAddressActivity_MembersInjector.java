/*
 * Dagger MembersInjector that fills SaveAddressActivity's injected fields from four providers.
 * injectMembers pulls the database helper, preference utils and repository at once, in that order.
 * The serviceability provider is wrapped in DoubleCheck.lazy, so that helper is built only on the
 * first get() and the same instance is returned afterwards. The static inject methods can also be
 * called one at a time on an existing instance.
 */
package com.priridex.fabric.module.order.location;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.misc.OrderDbHelper;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SaveAddressActivity_MembersInjector implements MembersInjector<SaveAddressActivity> {
  public final Provider<OrderDbHelper> orderDbHelperProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<SaveAddressRepo> saveAddressRepoProvider;

  public final Provider<OrderServiceabilityHelper> orderServiceabilityHelperProvider;

  public SaveAddressActivity_MembersInjector(Provider<OrderDbHelper> orderDbHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<SaveAddressRepo> saveAddressRepoProvider,
      Provider<OrderServiceabilityHelper> orderServiceabilityHelperProvider) {
    this.orderDbHelperProvider = orderDbHelperProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.saveAddressRepoProvider = saveAddressRepoProvider;
    this.orderServiceabilityHelperProvider = orderServiceabilityHelperProvider;
  }

  /**
   * Static entry taking the same four providers as the constructor, in the same order.
   */
  public static MembersInjector<SaveAddressActivity> create(
      Provider<OrderDbHelper> orderDbHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<SaveAddressRepo> saveAddressRepoProvider,
      Provider<OrderServiceabilityHelper> orderServiceabilityHelperProvider) {
    return new SaveAddressActivity_MembersInjector(orderDbHelperProvider, preferenceUtilsProvider, saveAddressRepoProvider, orderServiceabilityHelperProvider);
  }

  /**
   * Because the eager providers are called here, a failure building OrderDbHelper or
   * SaveAddressRepo surfaces during injection. A failure building OrderServiceabilityHelper
   * surfaces only at its first get(), which add mode makes in onCreate.
   */
  @Override
  public final void injectMembers(SaveAddressActivity instance) {
    injectMOrderDbHelper(instance, orderDbHelperProvider.get());
    injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectSaveAddressRepo(instance, saveAddressRepoProvider.get());
    injectOrderServiceabilityHelper(instance, DoubleCheck.lazy(orderServiceabilityHelperProvider));
  }

  /**
   * Assigns the activity's orderDbHelper field directly, which works only because the field is not
   * private.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.location.SaveAddressActivity.mOrderDbHelper")
  public static void injectMOrderDbHelper(SaveAddressActivity instance,
      OrderDbHelper mOrderDbHelper) {
    instance.orderDbHelper = mOrderDbHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.location.SaveAddressActivity.mPreferenceUtils")
  public static void injectMPreferenceUtils(SaveAddressActivity instance,
      PreferenceUtils mPreferenceUtils) {
  }

  /**
   * Assigns the repository field directly on the instance.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.location.SaveAddressActivity.saveAddressRepo")
  public static void injectSaveAddressRepo(SaveAddressActivity instance,
      SaveAddressRepo saveAddressRepo) {
    instance.saveAddressRepo = saveAddressRepo;
  }

  /**
   * Stores the Lazy wrapper itself, not a helper instance, so building the helper is deferred to
   * the activity.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.location.SaveAddressActivity.orderServiceabilityHelper")
  public static void injectOrderServiceabilityHelper(SaveAddressActivity instance,
      Lazy<OrderServiceabilityHelper> orderServiceabilityHelper) {
    instance.orderServiceabilityHelper = orderServiceabilityHelper;
  }
}
