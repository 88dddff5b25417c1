/*
 * Fills three fields of a MembersNewHomeFragment: a ViewModelFactory, a PlusNavigator and
 * PlusPreferenceUtils. The constructor or create stores the providers without calling them. Each
 * injectMembers call then asks every provider for a value and passes it to the matching static
 * setter, which writes the fragment field directly. The static setters can also be called alone to
 * set one field without touching the others.
 */
package com.zenvania.droid.plus.view.members;

import com.zenvania.droid.plus.PlusNavigator;
import com.zenvania.droid.plus.common.data.PlusPreferenceUtils;
import com.priridex.fabric.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MembersNewHomeFragment_MembersInjector implements MembersInjector<MembersNewHomeFragment> {
  /**
   * get is called again on every injectMembers call, so whether fragments share one factory
   * instance depends only on how this provider is built.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PlusNavigator> plusNavigatorProvider;

  public final Provider<PlusPreferenceUtils> plusPreferenceUtilsProvider;

  public MembersNewHomeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider,
      Provider<PlusPreferenceUtils> plusPreferenceUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.plusNavigatorProvider = plusNavigatorProvider;
    this.plusPreferenceUtilsProvider = plusPreferenceUtilsProvider;
  }

  public static MembersInjector<MembersNewHomeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider,
      Provider<PlusPreferenceUtils> plusPreferenceUtilsProvider) {
    return new MembersNewHomeFragment_MembersInjector(viewModelFactoryProvider, plusNavigatorProvider, plusPreferenceUtilsProvider);
  }

  /**
   * Fields are set in a fixed order: view-model factory, navigator, then preference utils. If a
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(MembersNewHomeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlusNavigator(instance, plusNavigatorProvider.get());
    injectPlusPreferenceUtils(instance, plusPreferenceUtilsProvider.get());
  }

  /**
   * The annotation names the fully qualified fragment field that this setter writes, which ties
   * the setter to that field.
   */
  @InjectedFieldSignature("com.zenvania.droid.plus.view.members.MembersNewHomeFragment.viewModelFactory")
  public static void injectViewModelFactory(MembersNewHomeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.view.members.MembersNewHomeFragment.plusNavigator")
  public static void injectPlusNavigator(MembersNewHomeFragment instance,
      PlusNavigator plusNavigator) {
    instance.plusNavigator = plusNavigator;
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.view.members.MembersNewHomeFragment.plusPreferenceUtils")
  public static void injectPlusPreferenceUtils(MembersNewHomeFragment instance,
      PlusPreferenceUtils plusPreferenceUtils) {
    instance.plusPreferenceUtils = plusPreferenceUtils;
  }
}
