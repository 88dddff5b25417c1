/*
 * Fills the viewModelFactory field of an AllTimingsFragment from a ViewModelFactory provider,
 * wrapping the provider so the factory is fetched only when it is first needed.
 */
package com.priridex.provider.profile.ui;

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
public final class AllTimingsFragment_MembersInjector implements MembersInjector<AllTimingsFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AllTimingsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllTimingsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AllTimingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(AllTimingsFragment instance) {
    // DoubleCheck.lazy calls the provider at most once, on the first get(), and returns that same
    // ViewModelFactory afterwards. Each injectMembers call builds a new Lazy, so every fragment
    // gets its own memoised handle.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.AllTimingsFragment.viewModelFactory")
  public static void injectViewModelFactory(AllTimingsFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
