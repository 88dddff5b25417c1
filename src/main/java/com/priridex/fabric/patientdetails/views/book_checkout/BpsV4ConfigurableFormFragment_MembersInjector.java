/*
 * Injects the view-model factory field of a BpsV4ConfigurableFormFragment. injectMembers takes the
 * provider stored at construction, wraps it in a lazy handle and hands it to the static setter.
 * The fragment therefore gets a Lazy and builds the factory only on its first get().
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
public final class BpsV4ConfigurableFormFragment_MembersInjector implements MembersInjector<BpsV4ConfigurableFormFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BpsV4ConfigurableFormFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BpsV4ConfigurableFormFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BpsV4ConfigurableFormFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(BpsV4ConfigurableFormFragment instance) {
    // No provider is called here, because DoubleCheck.lazy only captures it; the first get() on
    // the handle calls it, and later calls reuse that result.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.BpsV4ConfigurableFormFragment.viewModelFactory")
  public static void injectViewModelFactory(BpsV4ConfigurableFormFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
