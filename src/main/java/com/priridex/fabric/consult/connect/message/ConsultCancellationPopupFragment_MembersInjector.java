/*
 * Sets the consult cancellation popup fragment's view-model factory field. injectMembers takes one
 * value from the stored provider and passes it to the static setter, which other code can also
 * call directly to supply any factory of its own.
 */
package com.priridex.fabric.consult.connect.message;

import com.priridex.fabric.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConsultCancellationPopupFragment_MembersInjector implements MembersInjector<ConsultCancellationPopupFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ConsultCancellationPopupFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConsultCancellationPopupFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ConsultCancellationPopupFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConsultCancellationPopupFragment instance) {
    // A new get() runs on every injection; reuse of one factory across fragments depends on the
    // binding's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.ConsultCancellationPopupFragment.viewModelFactory")
  public static void injectViewModelFactory(ConsultCancellationPopupFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field write, so the field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
