/*
 * Fills the viewModelFactory field of an AllContextsActivity from a Dagger provider. injectMembers
 * takes one ViewModelFactory from the provider on each call and hands it to the static
 * injectViewModelFactory, which only assigns the field.
 */
package com.priridex.profile.feedback.view.contexts;

import com.priridex.fabric.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AllContextsActivity_MembersInjector implements MembersInjector<AllContextsActivity> {
  /**
   * Asked for a value on every injection, so whether activities share a factory depends on the
   * provider's binding.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AllContextsActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllContextsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AllContextsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(AllContextsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is set directly from this class, so it must remain non-private and in this package.
   */
  @InjectedFieldSignature("com.priridex.profile.feedback.view.contexts.AllContextsActivity.viewModelFactory")
  public static void injectViewModelFactory(AllContextsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
