/*
 * Injects the ViewModelFactory of the configurable form bottom sheet. create wraps a
 * component-supplied provider in this injector, and injectMembers passes a lazily resolved factory
 * to the static setter. No factory is created until the sheet first reads the Lazy.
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
public final class ConfigurableFormBottomSheet_MembersInjector implements MembersInjector<ConfigurableFormBottomSheet> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ConfigurableFormBottomSheet_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfigurableFormBottomSheet> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ConfigurableFormBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfigurableFormBottomSheet instance) {
    // The provider is wrapped per call so the sheet receives a Lazy, not a resolved factory;
    // repeated reads of that Lazy return the first value obtained.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.patientdetails.views.book_checkout.ConfigurableFormBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(ConfigurableFormBottomSheet instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    // Direct field write, which requires viewModelFactory to be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
