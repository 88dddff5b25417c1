/*
 * Creates FeedbackViewModel instances for Dagger: get pulls a FeedbackRepository from the stored
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package com.priridex.fabric.module.order.feedbackV2;

import com.priridex.fabric.module.order.feedbackV2.network.FeedbackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  public final Provider<FeedbackRepository> repositoryProvider;

  public FeedbackViewModel_Factory(Provider<FeedbackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final FeedbackViewModel get() {
    // The provider is asked on every call, so whether view models share one repository depends on
    // the provider's binding scope, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<FeedbackRepository> repositoryProvider) {
    return new FeedbackViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the view model without a factory
   * instance.
   */
  public static FeedbackViewModel newInstance(FeedbackRepository repository) {
    return new FeedbackViewModel(repository);
  }
}
