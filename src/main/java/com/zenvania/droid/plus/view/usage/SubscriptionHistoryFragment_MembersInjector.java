/*
 * Fills SubscriptionHistoryFragment's injected fields. injectMembers() resolves the view model
 * factory and the navigator from their providers and writes each one through a static helper. The
 * static helpers also let other code set a single field directly, and create() builds the injector
 * from the providers.
 */
package com.zenvania.droid.plus.view.usage;

import com.zenvania.droid.plus.PlusNavigator;
import com.priridex.fabric.core.ViewModelFactory;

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
public final class SubscriptionHistoryFragment_MembersInjector implements MembersInjector<SubscriptionHistoryFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PlusNavigator> plusNavigatorProvider;

  public SubscriptionHistoryFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.plusNavigatorProvider = plusNavigatorProvider;
  }

  public static MembersInjector<SubscriptionHistoryFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    return new SubscriptionHistoryFragment_MembersInjector(viewModelFactoryProvider, plusNavigatorProvider);
  }

  @Override
  public final void injectMembers(SubscriptionHistoryFragment instance) {
    // The providers are queried on every injectMembers() call, and the view model factory is
    // written before the navigator.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlusNavigator(instance, plusNavigatorProvider.get());
  }

  // The annotation names the target field. The plain assignment below requires that field to be
  // non-private and visible from this package.
  @InjectedFieldSignature("com.zenvania.droid.plus.view.usage.SubscriptionHistoryFragment.viewModelFactory")
  public static void injectViewModelFactory(SubscriptionHistoryFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.view.usage.SubscriptionHistoryFragment.plusNavigator")
  public static void injectPlusNavigator(SubscriptionHistoryFragment instance,
      PlusNavigator plusNavigator) {
    // The value is stored exactly as the provider returned it, with no check.
    instance.plusNavigator = plusNavigator;
  }
}
