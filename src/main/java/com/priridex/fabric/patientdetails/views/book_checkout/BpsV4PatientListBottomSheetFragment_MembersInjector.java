/*
 * Members injector that gives the patient-list bottom sheet fragment its ViewModelFactory. A
 * component builds it with create and passes in a provider. It then calls injectMembers on each
 * fragment instance, which hands a lazy view of that provider to the static
 * injectViewModelFactory. The factory is not taken from the provider until the injected Lazy is
 * first read.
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

@DaggerGenerated
@QualifierMetadata
public final class BpsV4PatientListBottomSheetFragment_MembersInjector implements MembersInjector<BpsV4PatientListBottomSheetFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BpsV4PatientListBottomSheetFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BpsV4PatientListBottomSheetFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BpsV4PatientListBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BpsV4PatientListBottomSheetFragment instance) {
    // DoubleCheck.lazy wraps the provider so that the first get call stores the factory, and each
    // later get on the same Lazy returns that same object.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.BpsV4PatientListBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(BpsV4PatientListBottomSheetFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    // The field is written directly, so it has to stay non-private and reachable from this
    // package. The static form lets the field be set without an injector instance.
    instance.viewModelFactory = viewModelFactory;
  }
}
