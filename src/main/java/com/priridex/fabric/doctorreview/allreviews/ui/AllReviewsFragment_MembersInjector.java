/*
 * Sets AllReviewsFragment's viewModelFactory field from a ViewModelFactory provider. injectMembers
 * resolves the provider on each call, so whether fragments share one factory depends on the
 * binding's scope, not on this class. The static injectViewModelFactory writes the field directly
 * and can be called without an injector instance.
 */
package com.priridex.fabric.doctorreview.allreviews.ui;

import com.priridex.fabric.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AllReviewsFragment_MembersInjector implements MembersInjector<AllReviewsFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AllReviewsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllReviewsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AllReviewsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllReviewsFragment instance) {
    // A fragment injected twice would receive whatever the provider returns on that second call,
    // replacing the first factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.doctorreview.allreviews.ui.AllReviewsFragment.viewModelFactory")
  public static void injectViewModelFactory(AllReviewsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
