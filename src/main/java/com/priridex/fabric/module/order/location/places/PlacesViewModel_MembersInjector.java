/*
 * Sets PlacesViewModel's injected errorViewModel field. injectMembers fetches a value from the
 * provider and hands it to the static injectErrorViewModel, which PlacesViewModel_Factory also
 * calls directly after construction.
 */
package com.priridex.fabric.module.order.location.places;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PlacesViewModel_MembersInjector implements MembersInjector<PlacesViewModel> {
  public final Provider<ErrorViewModel> errorViewModelProvider;

  public PlacesViewModel_MembersInjector(Provider<ErrorViewModel> errorViewModelProvider) {
    this.errorViewModelProvider = errorViewModelProvider;
  }

  public static MembersInjector<PlacesViewModel> create(
      Provider<ErrorViewModel> errorViewModelProvider) {
    return new PlacesViewModel_MembersInjector(errorViewModelProvider);
  }

  @Override
  public void injectMembers(PlacesViewModel instance) {
    injectErrorViewModel(instance, errorViewModelProvider.get());
  }

  /**
   * The annotation names the target field; the direct assignment requires that field to stay
   * non-private.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.location.places.PlacesViewModel.errorViewModel")
  public static void injectErrorViewModel(PlacesViewModel instance, ErrorViewModel errorViewModel) {
    // This is a plain assignment, so calling it again replaces the earlier value.
    instance.errorViewModel = errorViewModel;
  }
}
