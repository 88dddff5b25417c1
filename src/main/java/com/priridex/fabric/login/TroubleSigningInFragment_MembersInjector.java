/*
 * Fills a TroubleSigningInFragment's viewModelFactory field from a Provider. create builds the
 * injector around that provider. injectMembers wraps the provider in DoubleCheck.lazy and hands
 * the result to the static setter, which other code can also call directly with its own Lazy.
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
public final class TroubleSigningInFragment_MembersInjector implements MembersInjector<TroubleSigningInFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TroubleSigningInFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TroubleSigningInFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TroubleSigningInFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(TroubleSigningInFragment instance) {
    // A new Lazy is built on each call, so each injected fragment gets its own memoized factory.
    // The provider is only asked for a factory when that fragment first calls get().
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.login.TroubleSigningInFragment.viewModelFactory")
  public static void injectViewModelFactory(TroubleSigningInFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
