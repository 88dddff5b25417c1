/*
 * Fills the viewModelFactory and plusNavigator fields of an AppointmentIntroFragment from two
 * providers. injectMembers takes one value from each provider and passes it to a static setter.
 * The same setters also accept values that are already in hand.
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
public final class AppointmentIntroFragment_MembersInjector implements MembersInjector<AppointmentIntroFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PlusNavigator> plusNavigatorProvider;

  public AppointmentIntroFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.plusNavigatorProvider = plusNavigatorProvider;
  }

  public static MembersInjector<AppointmentIntroFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    return new AppointmentIntroFragment_MembersInjector(viewModelFactoryProvider, plusNavigatorProvider);
  }

  /**
   * Each call asks both providers afresh, view model factory before navigator, so the fragment
   * receives the values current at that moment. A null instance throws NullPointerException at the
   * first field assignment.
   */
  @Override
  public final void injectMembers(AppointmentIntroFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlusNavigator(instance, plusNavigatorProvider.get());
  }

  /**
   * Writes straight into the field, which therefore cannot be private to the fragment.
   */
  @InjectedFieldSignature("com.zenvania.droid.plus.view.home.AppointmentIntroFragment.viewModelFactory")
  public static void injectViewModelFactory(AppointmentIntroFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Direct field write like the one above; no setter on the fragment is involved.
   */
  @InjectedFieldSignature("com.zenvania.droid.plus.view.home.AppointmentIntroFragment.plusNavigator")
  public static void injectPlusNavigator(AppointmentIntroFragment instance,
      PlusNavigator plusNavigator) {
    instance.plusNavigator = plusNavigator;
  }
}
