/*
 * Sets the navigator and view-model factory fields of a PlusPaymentFragment. Providers are held
 * from creation. Each injectMembers call resolves both providers anew and writes the results
 * through the static setters, which can also be called one at a time.
 */
package com.zenvania.droid.plus.view.payments;

import com.zenvania.droid.plus.PlusNavigator;
import com.priridex.fabric.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PlusPaymentFragment_MembersInjector implements MembersInjector<PlusPaymentFragment> {
  /**
   * Resolved on every injectMembers call, so sharing of the navigator depends on how this provider
   * is scoped.
   */
  public final Provider<PlusNavigator> plusNavigatorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PlusPaymentFragment_MembersInjector(Provider<PlusNavigator> plusNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.plusNavigatorProvider = plusNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlusPaymentFragment> create(
      Provider<PlusNavigator> plusNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PlusPaymentFragment_MembersInjector(plusNavigatorProvider, viewModelFactoryProvider);
  }

  /**
   * The navigator is written first and then the view-model factory. If the first provider throws,
   * the factory field is left unset.
   */
  @Override
  public void injectMembers(PlusPaymentFragment instance) {
    injectPlusNavigator(instance, plusNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Names the exact fragment field written, and writes it directly with no null check.
   */
  @InjectedFieldSignature("com.zenvania.droid.plus.view.payments.PlusPaymentFragment.plusNavigator")
  public static void injectPlusNavigator(PlusPaymentFragment instance,
      PlusNavigator plusNavigator) {
    instance.plusNavigator = plusNavigator;
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.view.payments.PlusPaymentFragment.viewModelFactory")
  public static void injectViewModelFactory(PlusPaymentFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
