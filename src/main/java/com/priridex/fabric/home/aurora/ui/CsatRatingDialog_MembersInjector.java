/*
 * Fills CsatRatingDialog's injected fields: injectMembers writes a lazily resolved
 * ViewModelFactory and an eagerly resolved InternalLinkManager directly into the dialog. Each
 * static inject method sets one field and can be called on its own. The direct assignments only
 * compile while those fields stay visible from this package.
 */
package com.priridex.fabric.home.aurora.ui;

import com.priridex.fabric.core.InternalLinkManager;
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
public final class CsatRatingDialog_MembersInjector implements MembersInjector<CsatRatingDialog> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public CsatRatingDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  public static MembersInjector<CsatRatingDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new CsatRatingDialog_MembersInjector(viewModelFactoryProvider, internalLinkManagerProvider);
  }

  @Override
  public final void injectMembers(CsatRatingDialog instance) {
    // DoubleCheck.lazy defers resolving the ViewModelFactory until the dialog first calls get() on
    // the Lazy, then returns that same instance on every later call.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // Resolved at injection time, unlike the view model factory, so the field holds an instance as
    // soon as injectMembers returns.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.home.aurora.ui.CsatRatingDialog.viewModelFactory")
  public static void injectViewModelFactory(CsatRatingDialog instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    // Stores the Lazy wrapper itself, not a ViewModelFactory, so the dialog must call get() to
    // reach the factory.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.home.aurora.ui.CsatRatingDialog.internalLinkManager")
  public static void injectInternalLinkManager(CsatRatingDialog instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
