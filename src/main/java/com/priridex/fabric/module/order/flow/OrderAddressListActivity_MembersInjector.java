/*
 * Sets the injected PreferenceUtils on OrderAddressListActivity. The provider given at
 * construction is asked for a value on every injectMembers call, and the static
 * injectMPreferenceUtils writes that value straight into mPreferenceUtils. This direct assignment
 * needs the field to be visible from this package.
 */
package com.priridex.fabric.module.order.flow;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderAddressListActivity_MembersInjector implements MembersInjector<OrderAddressListActivity> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public OrderAddressListActivity_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<OrderAddressListActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new OrderAddressListActivity_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public final void injectMembers(OrderAddressListActivity instance) {
    // get() is called on every injection; whether it returns a shared instance depends on the
    // scope of the provider's binding.
    injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.flow.OrderAddressListActivity.mPreferenceUtils")
  public static void injectMPreferenceUtils(OrderAddressListActivity instance,
      PreferenceUtils mPreferenceUtils) {
    instance.mPreferenceUtils = mPreferenceUtils;
  }
}
