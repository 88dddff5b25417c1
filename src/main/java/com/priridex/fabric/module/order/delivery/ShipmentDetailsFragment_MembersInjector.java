/*
 * Fills the viewModelFactory field of a ShipmentDetailsFragment. injectMembers takes one
 * ViewModelFactory from the provider and passes it to the static injectViewModelFactory, which
 * writes the field.
 */
package com.priridex.fabric.module.order.delivery;

import com.priridex.fabric.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShipmentDetailsFragment_MembersInjector implements MembersInjector<ShipmentDetailsFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ShipmentDetailsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShipmentDetailsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ShipmentDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(ShipmentDetailsFragment instance) {
    // A value is fetched from the provider on each call, so injecting the same fragment twice
    // overwrites the field with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly from another class, so the field cannot be private. It is static so
   * it can run without an injector instance.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.delivery.ShipmentDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(ShipmentDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
