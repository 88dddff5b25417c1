/*
 * Sets the viewModelFactory field of a PhonePeVerificationFragment. Each injectMembers call asks
 * the provider for a ViewModelFactory and writes it through the static injectViewModelFactory,
 * which callers can also use directly when they already hold a factory.
 */
package com.priridex.payments.phonepe.ui;

import com.priridex.fabric.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PhonePeVerificationFragment_MembersInjector implements MembersInjector<PhonePeVerificationFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PhonePeVerificationFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhonePeVerificationFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PhonePeVerificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(PhonePeVerificationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.payments.phonepe.ui.PhonePeVerificationFragment.viewModelFactory")
  public static void injectViewModelFactory(PhonePeVerificationFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain assignment to a non-private field, with no null check, so whatever the caller passes
    // is stored.
    instance.viewModelFactory = viewModelFactory;
  }
}
