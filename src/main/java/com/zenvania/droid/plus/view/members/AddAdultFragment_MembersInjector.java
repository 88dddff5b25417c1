/*
 * Fills AddAdultFragment's viewModelFactory field for Dagger. injectMembers() pulls one
 * ViewModelFactory from the held provider and writes it through the static
 * injectViewModelFactory(). Callers that already hold a factory can use that helper directly. The
 * field is assigned directly, so it must stay visible to this package.
 */
package com.zenvania.droid.plus.view.members;

import com.priridex.fabric.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddAdultFragment_MembersInjector implements MembersInjector<AddAdultFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddAdultFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddAdultFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddAdultFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(AddAdultFragment instance) {
    // get() runs on every injectMembers call, so injecting the same fragment twice can store a
    // different factory, depending on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.view.members.AddAdultFragment.viewModelFactory")
  public static void injectViewModelFactory(AddAdultFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
