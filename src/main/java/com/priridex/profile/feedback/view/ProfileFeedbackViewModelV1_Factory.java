/*
 * Builds ProfileFeedbackViewModelV1 from a ProfileFeedbackRepository and a ConnectionUtils, each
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
public final class ProfileFeedbackViewModelV1_Factory implements Factory<ProfileFeedbackViewModelV1> {
  public final Provider<ProfileFeedbackRepository> repositoryProvider;

  public final Provider<ConnectionUtils> connectionUtilsProvider;

  public ProfileFeedbackViewModelV1_Factory(
      Provider<ProfileFeedbackRepository> repositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
  }

  @Override
  public ProfileFeedbackViewModelV1 get() {
    // Both providers are queried on every call, and a new view model is built each time. No
    // instance is kept here.
    return newInstance(repositoryProvider.get(), connectionUtilsProvider.get());
  }

  public static ProfileFeedbackViewModelV1_Factory create(
      Provider<ProfileFeedbackRepository> repositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider) {
    return new ProfileFeedbackViewModelV1_Factory(repositoryProvider, connectionUtilsProvider);
  }

  public static ProfileFeedbackViewModelV1 newInstance(ProfileFeedbackRepository repository,
      ConnectionUtils connectionUtils) {
    // The argument order, repository then connectionUtils, must match the view model constructor.
    return new ProfileFeedbackViewModelV1(repository, connectionUtils);
  }
}
