/*
 * Field injector for BeforeAfterImagesFragment with two providers. injectMembers stores the
 * ViewModelFactory as a memoizing Lazy but resolves the InternalLinkManager at once, so only the
 * link manager is built during injection; the static methods each assign one field.
 */
package com.priridex.provider.profile.ui.stories;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeforeAfterImagesFragment_MembersInjector implements MembersInjector<BeforeAfterImagesFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public BeforeAfterImagesFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
  }

  // Static factory returning the same injector as the constructor, typed as the MembersInjector
  // interface.
  public static MembersInjector<BeforeAfterImagesFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider) {
    return new BeforeAfterImagesFragment_MembersInjector(viewModelFactoryProvider, internalLinkManagerProvider);
  }

  @Override
  public final void injectMembers(BeforeAfterImagesFragment instance) {
    // The Lazy defers building the factory until the fragment first calls get(), then returns that
    // same instance on every call.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // Called directly, so an exception from the provider propagates out of injection; the factory
    // field assigned just before stays set.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.stories.BeforeAfterImagesFragment.viewModelFactory")
  public static void injectViewModelFactory(BeforeAfterImagesFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.stories.BeforeAfterImagesFragment.internalLinkManager")
  public static void injectInternalLinkManager(BeforeAfterImagesFragment instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }
}
