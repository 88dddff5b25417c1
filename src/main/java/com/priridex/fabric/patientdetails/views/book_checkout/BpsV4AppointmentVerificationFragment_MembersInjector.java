/*
 * Injects the single view-model factory field of a BpsV4AppointmentVerificationFragment. The
 * provider given at construction is wrapped on each injectMembers call in a lazy handle, which the
 * static setter assigns to the fragment. The factory is not built until the fragment first asks
 * the handle for it.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import com.priridex.fabric.core.ViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BpsV4AppointmentVerificationFragment_MembersInjector implements MembersInjector<BpsV4AppointmentVerificationFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BpsV4AppointmentVerificationFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BpsV4AppointmentVerificationFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BpsV4AppointmentVerificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(BpsV4AppointmentVerificationFragment instance) {
    // Wrapping with DoubleCheck.lazy defers the provider call and caches its result, so repeated
    // get() calls on this handle return one factory.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.BpsV4AppointmentVerificationFragment.viewModelFactory")
  public static void injectViewModelFactory(BpsV4AppointmentVerificationFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
