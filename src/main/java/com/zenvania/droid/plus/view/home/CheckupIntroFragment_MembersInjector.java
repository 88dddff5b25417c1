/*
 * Fills the viewModelFactory and plusNavigator fields of a CheckupIntroFragment from two
 * providers. injectMembers fetches one value from each provider and passes it to a static setter.
 * The same setters can also be used directly with values already resolved.
 */
package com.zenvania.droid.plus.view.home;

import com.zenvania.droid.plus.PlusNavigator;
import com.priridex.fabric.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CheckupIntroFragment_MembersInjector implements MembersInjector<CheckupIntroFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PlusNavigator> plusNavigatorProvider;

  public CheckupIntroFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.plusNavigatorProvider = plusNavigatorProvider;
  }

  public static MembersInjector<CheckupIntroFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    return new CheckupIntroFragment_MembersInjector(viewModelFactoryProvider, plusNavigatorProvider);
  }

  /**
   * Both providers are queried on every call, view model factory first, so the fragment receives
   * the values they give at that moment. A null instance throws NullPointerException when the
   * first field is written.
   */
  @Override
  public final void injectMembers(CheckupIntroFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlusNavigator(instance, plusNavigatorProvider.get());
  }

  /**
   * Direct field assignment, so the field must remain visible from this package.
   */
  @InjectedFieldSignature("com.zenvania.droid.plus.view.home.CheckupIntroFragment.viewModelFactory")
  public static void injectViewModelFactory(CheckupIntroFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct field write for the navigator.
   */
  @InjectedFieldSignature("com.zenvania.droid.plus.view.home.CheckupIntroFragment.plusNavigator")
  public static void injectPlusNavigator(CheckupIntroFragment instance,
      PlusNavigator plusNavigator) {
    instance.plusNavigator = plusNavigator;
  }
}
