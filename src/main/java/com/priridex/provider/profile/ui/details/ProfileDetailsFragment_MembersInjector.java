/*
 * Field injector for ProfileDetailsFragment holding one ViewModelFactory provider; injectMembers
 * resolves it immediately and stores the instance through the static injectViewModelFactory.
 */
package com.priridex.provider.profile.ui.details;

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
    "rawtypes"
})
public final class ProfileDetailsFragment_MembersInjector implements MembersInjector<ProfileDetailsFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ProfileDetailsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileDetailsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ProfileDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(ProfileDetailsFragment instance) {
    // get() runs during injection rather than behind a Lazy, so the factory is built when the
    // fragment is first attached and any exception from building it propagates out of onAttach.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.provider.profile.ui.details.ProfileDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(ProfileDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Needs the field to be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
