/*
 * Fills the viewModel field of an AllFeedbackFragmentV2 from a Dagger provider. injectMembers asks
 * the provider for one ProfileFeedbackViewModelV2 on each call and passes it to the static
 * injectViewModel, which only assigns the field.
 */
package com.priridex.profile.feedback.view.all;

import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AllFeedbackFragmentV2_MembersInjector implements MembersInjector<AllFeedbackFragmentV2> {
  /**
   * Read again on every injectMembers call, so whether two fragments share a view model depends on
   * how the provider's binding is scoped.
   */
  public final Provider<ProfileFeedbackViewModelV2> viewModelProvider;

  public AllFeedbackFragmentV2_MembersInjector(
      Provider<ProfileFeedbackViewModelV2> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AllFeedbackFragmentV2> create(
      Provider<ProfileFeedbackViewModelV2> viewModelProvider) {
    return new AllFeedbackFragmentV2_MembersInjector(viewModelProvider);
  }

  @Override
  public final void injectMembers(AllFeedbackFragmentV2 instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The field is assigned directly from this class, so it must stay non-private and in this
   * package.
   */
  @InjectedFieldSignature("com.priridex.profile.feedback.view.all.AllFeedbackFragmentV2.viewModel")
  public static void injectViewModel(AllFeedbackFragmentV2 instance,
      ProfileFeedbackViewModelV2 viewModel) {
    instance.viewModel = viewModel;
  }
}
