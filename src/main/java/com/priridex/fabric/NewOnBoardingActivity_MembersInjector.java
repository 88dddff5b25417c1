/*
 * Dagger member injector for NewOnBoardingActivity that sets its single @Inject field,
 * viewModelFactory, from the provider given at construction.
 */
package com.priridex.fabric;

import com.priridex.fabric.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NewOnBoardingActivity_MembersInjector implements MembersInjector<NewOnBoardingActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NewOnBoardingActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewOnBoardingActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NewOnBoardingActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewOnBoardingActivity instance) {
    // Unlike the fragment's Lazy fields, this calls provider.get() right away, so the factory
    // exists as soon as injection runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.NewOnBoardingActivity.viewModelFactory")
  public static void injectViewModelFactory(NewOnBoardingActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
