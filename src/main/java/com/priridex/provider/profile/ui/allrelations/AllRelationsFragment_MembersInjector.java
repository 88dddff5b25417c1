/*
 * Fills the injectable fields of an AllRelationsFragment from three providers held since
 * construction. injectMembers wraps each provider in a memoizing Lazy, so no dependency is built
 * during injection; the fragment builds each one on its first get() and reuses it afterwards. Each
 * static inject method assigns one field and can be called on its own, without an injector
 * instance.
 */
package com.priridex.provider.profile.ui.allrelations;

import com.priridex.fabric.controller.navigator.ProviderProfileNavigator;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;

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
public final class AllRelationsFragment_MembersInjector implements MembersInjector<AllRelationsFragment> {
  // The providers are only read in injectMembers, and each call there wraps them in a fresh Lazy,
  // so two injected fragments share a value only if the provider itself returns the same instance.
  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  public final Provider<ProviderProfileNavigator> providerProfileNavigatorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AllRelationsFragment_MembersInjector(
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<ProviderProfileNavigator> providerProfileNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
    this.providerProfileNavigatorProvider = providerProfileNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllRelationsFragment> create(
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<ProviderProfileNavigator> providerProfileNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AllRelationsFragment_MembersInjector(bookTrackerRepositoryProvider, providerProfileNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(AllRelationsFragment instance) {
    // DoubleCheck.lazy calls provider.get() at most once, under synchronization, and caches the
    // result, so repeated get() calls on the field return the same object.
    injectBookTrackerRepositoryLazy(instance, DoubleCheck.lazy(bookTrackerRepositoryProvider));
    injectProviderProfileNavigator(instance, DoubleCheck.lazy(providerProfileNavigatorProvider));
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  // The annotation records which field this method writes; the assignment needs that field to be
  // visible from this package, so making it private would break compilation.
  @InjectedFieldSignature("com.priridex.provider.profile.ui.allrelations.AllRelationsFragment.bookTrackerRepositoryLazy")
  public static void injectBookTrackerRepositoryLazy(AllRelationsFragment instance,
      Lazy<BookTrackerRepository> bookTrackerRepositoryLazy) {
    instance.bookTrackerRepositoryLazy = bookTrackerRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.allrelations.AllRelationsFragment.providerProfileNavigator")
  public static void injectProviderProfileNavigator(AllRelationsFragment instance,
      Lazy<ProviderProfileNavigator> providerProfileNavigator) {
    instance.providerProfileNavigator = providerProfileNavigator;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.allrelations.AllRelationsFragment.viewModelFactory")
  public static void injectViewModelFactory(AllRelationsFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
