/*
 * Dagger members injector for NewUserNameFragment with a single dependency: injectMembers sets the
 * fragment's viewModelFactory field to a Lazy over the stored provider, so the factory is not
 * obtained until the fragment first asks for it.
 */
package com.priridex.fabric.login;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewUserNameFragment_MembersInjector implements MembersInjector<NewUserNameFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NewUserNameFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewUserNameFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NewUserNameFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(NewUserNameFragment instance) {
    // Each call wraps the provider in a new DoubleCheck Lazy, which calls the provider at most
    // once and then returns the cached factory.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.login.NewUserNameFragment.viewModelFactory")
  public static void injectViewModelFactory(NewUserNameFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
