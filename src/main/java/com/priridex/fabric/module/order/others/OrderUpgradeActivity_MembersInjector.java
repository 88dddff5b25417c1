/*
 * Dagger members injector for OrderUpgradeActivity. It holds a provider for HomeNavigator and, on
 * each injectMembers call, writes the provider's value into the activity's mHomeNavigator field.
 * The static create and injectMHomeNavigator methods let generated components build the injector
 * or set the field directly.
 */
package com.priridex.fabric.module.order.others;

import com.priridex.fabric.core.interfaces.root.HomeNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderUpgradeActivity_MembersInjector implements MembersInjector<OrderUpgradeActivity> {
  public final Provider<HomeNavigator> homeNavigatorProvider;

  public OrderUpgradeActivity_MembersInjector(Provider<HomeNavigator> homeNavigatorProvider) {
    this.homeNavigatorProvider = homeNavigatorProvider;
  }

  public static MembersInjector<OrderUpgradeActivity> create(
      Provider<HomeNavigator> homeNavigatorProvider) {
    return new OrderUpgradeActivity_MembersInjector(homeNavigatorProvider);
  }

  @Override
  public final void injectMembers(OrderUpgradeActivity instance) {
    // The provider is asked at each injection call, so whether instances are shared depends on how
    // HomeNavigator is bound.
    injectMHomeNavigator(instance, homeNavigatorProvider.get());
  }

  /**
   * The field is assigned directly, so mHomeNavigator must be accessible from this package and not
   * private.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.others.OrderUpgradeActivity.mHomeNavigator")
  public static void injectMHomeNavigator(OrderUpgradeActivity instance,
      HomeNavigator mHomeNavigator) {
    instance.mHomeNavigator = mHomeNavigator;
  }
}
