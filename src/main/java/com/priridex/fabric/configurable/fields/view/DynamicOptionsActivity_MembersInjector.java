/*
 * Writes a ViewModelFactory into a DynamicOptionsActivity's viewModelFactory field. injectMembers
 * resolves the provider afresh on each call and hands the result to the static setter, which
 * assigns the field directly.
 */
package com.priridex.fabric.configurable.fields.view;

import com.priridex.fabric.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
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
public final class DynamicOptionsActivity_MembersInjector implements MembersInjector<DynamicOptionsActivity> {
  // Resolved in injectMembers rather than in the constructor, so each injection receives whatever
  // instance the provider yields at that time.
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DynamicOptionsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(DynamicOptionsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<DynamicOptionsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DynamicOptionsActivity_MembersInjector(viewModelFactoryProvider);
  }

  // The direct assignment needs the field to stay non-private and visible from this package.
  @InjectedFieldSignature("com.priridex.fabric.configurable.fields.view.DynamicOptionsActivity.viewModelFactory")
  public static void injectViewModelFactory(DynamicOptionsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
