/*
 * Writes UsageDetailFragment's injected fields. injectMembers() resolves the view model factory
 * and the navigator from the two providers and assigns each one through its static helper.
 * create() builds the injector, and the helpers allow a single field to be set without going
 * through providers.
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
public final class UsageDetailFragment_MembersInjector implements MembersInjector<UsageDetailFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PlusNavigator> plusNavigatorProvider;

  public UsageDetailFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.plusNavigatorProvider = plusNavigatorProvider;
  }

  public static MembersInjector<UsageDetailFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    return new UsageDetailFragment_MembersInjector(viewModelFactoryProvider, plusNavigatorProvider);
  }

  @Override
  public final void injectMembers(UsageDetailFragment instance) {
    // Both providers are asked again on each injectMembers() call, and the factory is assigned
    // first, then the navigator.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlusNavigator(instance, plusNavigatorProvider.get());
  }

  // This names the field it writes. The direct assignment needs the field to stay non-private and
  // package-visible.
  @InjectedFieldSignature("com.zenvania.droid.plus.view.usage.UsageDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(UsageDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.view.usage.UsageDetailFragment.plusNavigator")
  public static void injectPlusNavigator(UsageDetailFragment instance, PlusNavigator plusNavigator) {
    // The value is assigned unchanged, with no null check.
    instance.plusNavigator = plusNavigator;
  }
}
