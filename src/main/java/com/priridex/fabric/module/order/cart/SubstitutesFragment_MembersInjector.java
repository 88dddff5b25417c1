/*
 * Fills SubstitutesFragment's viewModelFactory field with a lazy handle to the ViewModelFactory
 * provider. create builds an injector around a provider, and injectMembers wraps that provider for
 * each fragment it injects.
 */
package com.priridex.fabric.module.order.cart;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubstitutesFragment_MembersInjector implements MembersInjector<SubstitutesFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SubstitutesFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubstitutesFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SubstitutesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubstitutesFragment instance) {
    // DoubleCheck.lazy defers the provider call until the first get() and then returns the same
    // factory for that fragment. Each injected fragment gets its own Lazy.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.cart.SubstitutesFragment.viewModelFactory")
  public static void injectViewModelFactory(SubstitutesFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    // The field is written directly, so it has to stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
