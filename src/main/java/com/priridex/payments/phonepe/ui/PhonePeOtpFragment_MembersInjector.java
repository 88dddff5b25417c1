/*
 * Fills the viewModelFactory field of a PhonePeOtpFragment. injectMembers takes a ViewModelFactory
 * from the provider on every call and hands it to the static injectViewModelFactory. That method
 * can also be called on its own with a value already at hand.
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
public final class PhonePeOtpFragment_MembersInjector implements MembersInjector<PhonePeOtpFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PhonePeOtpFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhonePeOtpFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PhonePeOtpFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(PhonePeOtpFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.payments.phonepe.ui.PhonePeOtpFragment.viewModelFactory")
  public static void injectViewModelFactory(PhonePeOtpFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, so viewModelFactory must not be private in PhonePeOtpFragment. No null
    // check is made, so a null value is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
