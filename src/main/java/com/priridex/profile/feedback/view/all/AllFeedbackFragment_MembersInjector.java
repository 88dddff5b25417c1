/*
 * Fills the viewModel field of an AllFeedbackFragment from a Dagger provider. injectMembers takes
 * one ProfileFeedbackViewModelV1 from the provider on each call and hands it to the static
 * injectViewModel, which only sets the field.
 */
package com.priridex.profile.feedback.view.all;

import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV1;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AllFeedbackFragment_MembersInjector implements MembersInjector<AllFeedbackFragment> {
  /**
   * Queried anew on each injection, so any sharing of the view model between fragments comes from
   * the provider's binding, not from this class.
   */
  public final Provider<ProfileFeedbackViewModelV1> viewModelProvider;

  public AllFeedbackFragment_MembersInjector(
      Provider<ProfileFeedbackViewModelV1> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AllFeedbackFragment> create(
      Provider<ProfileFeedbackViewModelV1> viewModelProvider) {
    return new AllFeedbackFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public final void injectMembers(AllFeedbackFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field from outside the fragment class, which requires the field to be non-private
   * and in this package.
   */
  @InjectedFieldSignature("com.priridex.profile.feedback.view.all.AllFeedbackFragment.viewModel")
  public static void injectViewModel(AllFeedbackFragment instance,
      ProfileFeedbackViewModelV1 viewModel) {
    instance.viewModel = viewModel;
  }
}
