/*
 * Assigns UsageFragment's injected fields. injectMembers() pulls the view model factory and the
 * navigator from their providers and stores each one through a static helper. create() builds the
 * injector, and the helpers let a single field be written directly.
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
public final class UsageFragment_MembersInjector implements MembersInjector<UsageFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PlusNavigator> plusNavigatorProvider;

  public UsageFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.plusNavigatorProvider = plusNavigatorProvider;
  }

  public static MembersInjector<UsageFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    return new UsageFragment_MembersInjector(viewModelFactoryProvider, plusNavigatorProvider);
  }

  @Override
  public final void injectMembers(UsageFragment instance) {
    // Each injectMembers() call resolves both providers again and writes the factory before the
    // navigator.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlusNavigator(instance, plusNavigatorProvider.get());
  }

  // This identifies the field being written. The direct assignment requires it to be non-private
  // and reachable from this package.
  @InjectedFieldSignature("com.zenvania.droid.plus.view.usage.UsageFragment.viewModelFactory")
  public static void injectViewModelFactory(UsageFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.view.usage.UsageFragment.plusNavigator")
  public static void injectPlusNavigator(UsageFragment instance, PlusNavigator plusNavigator) {
    // The provider's result is stored as is, with no check.
    instance.plusNavigator = plusNavigator;
  }
}
