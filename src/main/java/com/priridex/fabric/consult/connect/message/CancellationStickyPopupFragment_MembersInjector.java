/*
 * Fills the cancellation sticky popup fragment's view-model factory field: injectMembers pulls a
 * value from the stored provider on each call and passes it to the static setter, which other code
 * can also call directly with its own factory.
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
public final class CancellationStickyPopupFragment_MembersInjector implements MembersInjector<CancellationStickyPopupFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CancellationStickyPopupFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CancellationStickyPopupFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CancellationStickyPopupFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CancellationStickyPopupFragment instance) {
    // get() runs once per injection, so whether fragments share one factory depends on how the
    // provider's binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.CancellationStickyPopupFragment.viewModelFactory")
  public static void injectViewModelFactory(CancellationStickyPopupFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, so it must be non-private and visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
