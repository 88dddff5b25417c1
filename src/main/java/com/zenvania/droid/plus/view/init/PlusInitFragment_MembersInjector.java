/*
 * Fills the viewModelFactory and plusNavigator fields of a PlusInitFragment. The constructor, or
 * the static create, stores one provider for each. injectMembers resolves both providers and
 * passes the values to static setters that write the fields directly. The setters can also be
 * called on their own to set a single field.
 */
package com.zenvania.droid.plus.view.init;

import com.zenvania.droid.plus.PlusNavigator;
import com.priridex.fabric.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PlusInitFragment_MembersInjector implements MembersInjector<PlusInitFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks each provider again.
   * Whether the object is fresh or shared depends on the provider's binding.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PlusNavigator> plusNavigatorProvider;

  public PlusInitFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.plusNavigatorProvider = plusNavigatorProvider;
  }

  public static MembersInjector<PlusInitFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    return new PlusInitFragment_MembersInjector(viewModelFactoryProvider, plusNavigatorProvider);
  }

  @Override
  public final void injectMembers(PlusInitFragment instance) {
    // viewModelFactory is resolved and assigned before plusNavigator. If plusNavigatorProvider
    // throws, the fragment is left with only viewModelFactory set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlusNavigator(instance, plusNavigatorProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The write is direct, so the field
   * must stay non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.zenvania.droid.plus.view.init.PlusInitFragment.viewModelFactory")
  public static void injectViewModelFactory(PlusInitFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.view.init.PlusInitFragment.plusNavigator")
  public static void injectPlusNavigator(PlusInitFragment instance, PlusNavigator plusNavigator) {
    instance.plusNavigator = plusNavigator;
  }
}
