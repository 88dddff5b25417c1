/*
 * Fills two fields of MembersHomeFragment for Dagger, viewModelFactory and plusNavigator, each
 * taken from its own provider. injectMembers() resolves and assigns them one after the other
 * through static helpers, which can also be called with ready values. Both fields are written
 * directly, so they must stay non-private and keep the names recorded in the
 * InjectedFieldSignature annotations.
 */
package com.zenvania.droid.plus.view.members;

import com.zenvania.droid.plus.PlusNavigator;
import com.priridex.fabric.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MembersHomeFragment_MembersInjector implements MembersInjector<MembersHomeFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PlusNavigator> plusNavigatorProvider;

  public MembersHomeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.plusNavigatorProvider = plusNavigatorProvider;
  }

  public static MembersInjector<MembersHomeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PlusNavigator> plusNavigatorProvider) {
    return new MembersHomeFragment_MembersInjector(viewModelFactoryProvider, plusNavigatorProvider);
  }

  @Override
  public final void injectMembers(MembersHomeFragment instance) {
    // The factory is resolved and stored before the navigator is requested. If the navigator
    // provider throws, the fragment is left with only its factory set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlusNavigator(instance, plusNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.view.members.MembersHomeFragment.viewModelFactory")
  public static void injectViewModelFactory(MembersHomeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.view.members.MembersHomeFragment.plusNavigator")
  public static void injectPlusNavigator(MembersHomeFragment instance,
      PlusNavigator plusNavigator) {
    instance.plusNavigator = plusNavigator;
  }
}
