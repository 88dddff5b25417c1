/*
 * Fills the viewModelFactory and plusNavigator fields of a ThankYouFragment. The constructor, or
 * the static create, keeps one provider for each dependency. injectMembers asks both providers for
 * values and passes them to static setters that assign the fields directly. Each setter can also
 * be used alone to set one field without a provider.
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
public final class ThankYouFragment_MembersInjector implements MembersInjector<ThankYouFragment> {
  /**
   * Holding providers instead of values means each injectMembers call resolves them again. Whether
   * the result is a new or a shared object is decided by each provider's binding.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PlusNavigator> plusNavigatorProvider;

  public ThankYouFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.plusNavigatorProvider = plusNavigatorProvider;
  }

  public static MembersInjector<ThankYouFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    return new ThankYouFragment_MembersInjector(viewModelFactoryProvider, plusNavigatorProvider);
  }

  @Override
  public final void injectMembers(ThankYouFragment instance) {
    // The order is fixed: viewModelFactory first, then plusNavigator. An exception from
    // plusNavigatorProvider leaves the fragment with viewModelFactory set and plusNavigator still
    // unassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlusNavigator(instance, plusNavigatorProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The assignment is direct,
   * so the field must remain non-private and visible from this package.
   */
  @InjectedFieldSignature("com.zenvania.droid.plus.view.init.ThankYouFragment.viewModelFactory")
  public static void injectViewModelFactory(ThankYouFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.view.init.ThankYouFragment.plusNavigator")
  public static void injectPlusNavigator(ThankYouFragment instance,
      PlusNavigator plusNavigator) {
    instance.plusNavigator = plusNavigator;
  }
}
