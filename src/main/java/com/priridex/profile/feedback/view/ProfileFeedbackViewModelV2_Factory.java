/*
 * Builds ProfileFeedbackViewModelV2 from a ProfileFeedbackRepository and a ConnectionUtils, each
 * taken from its own provider. create wraps the two providers in a factory. get resolves both
 * providers and passes them to newInstance, which calls the constructor directly.
 */
package com.priridex.profile.feedback.view;

import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.profile.feedback.data.ProfileFeedbackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileFeedbackViewModelV2_Factory implements Factory<ProfileFeedbackViewModelV2> {
  public final Provider<ProfileFeedbackRepository> repositoryProvider;

  public final Provider<ConnectionUtils> connectionUtilsProvider;

  public ProfileFeedbackViewModelV2_Factory(
      Provider<ProfileFeedbackRepository> repositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public ProfileFeedbackViewModelV2 get() {
    // Each call resolves both providers and builds a new view model. The factory itself holds no
    // instance between calls.
    return newInstance(repositoryProvider.get(), connectionUtilsProvider.get());
  }

  public static ProfileFeedbackViewModelV2_Factory create(
      Provider<ProfileFeedbackRepository> repositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    return new ProfileFeedbackViewModelV2_Factory(repositoryProvider, connectionUtilsProvider);
  }

  public static ProfileFeedbackViewModelV2 newInstance(ProfileFeedbackRepository repository,
      ConnectionUtils connectionUtils) {
    // The repository comes first and connectionUtils second, matching the view model constructor's
    // parameters.
    return new ProfileFeedbackViewModelV2(repository, connectionUtils);
  }
}
