/*
 * Sets the viewModelFactory field of a CheckInBottomSheet from a Provider of ViewModelFactory.
 * injectMembers asks the provider for an instance and passes it to the static
 * injectViewModelFactory, which assigns the field directly. Because another class in the package
 * writes the field, the field must stay non-private.
 */
package com.priridex.book.ui.checkin;

import com.priridex.fabric.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CheckInBottomSheet_MembersInjector implements MembersInjector<CheckInBottomSheet> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CheckInBottomSheet_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckInBottomSheet> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CheckInBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(CheckInBottomSheet instance) {
    // The provider is asked on every injection; whether it hands back one shared factory or a new
    // one depends on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.book.ui.checkin.CheckInBottomSheet.viewModelFactory")
  public static void injectViewModelFactory(CheckInBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
