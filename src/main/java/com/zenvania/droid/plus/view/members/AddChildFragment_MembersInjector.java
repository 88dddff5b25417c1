/*
 * Fills AddChildFragment's viewModelFactory field for Dagger. injectMembers() pulls one
 * ViewModelFactory from the held provider and assigns it through the static
 * injectViewModelFactory(), which can also be called with a ready factory. Because the field is
 * written directly, it must stay non-private and keep the name recorded in the
 * InjectedFieldSignature annotation.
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
public final class AddChildFragment_MembersInjector implements MembersInjector<AddChildFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddChildFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddChildFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddChildFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(AddChildFragment instance) {
    // The provider is consulted anew on each call, so repeated injection may store a different
    // factory instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.zenvania.droid.plus.view.members.AddChildFragment.viewModelFactory")
  public static void injectViewModelFactory(AddChildFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
