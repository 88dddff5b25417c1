/*
 * Dagger-generated factory for AppointmentRepository. It holds one provider for each constructor
 * dependency, and get() asks each provider for a value, then builds a new repository. This class
 * adds no scoping, so each get() call constructs a fresh instance. The static newInstance builds
 * one directly from values, without providers.
 */
package com.priridex.fabric.appointment;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.doctor.FeedbackService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppointmentRepository_Factory implements Factory<AppointmentRepository> {
  public final Provider<AppointmentApiService> apiServiceProvider;

  public final Provider<FeedbackService> feedbackServiceProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public AppointmentRepository_Factory(Provider<AppointmentApiService> apiServiceProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public AppointmentRepository get() {
    // The providers are asked in constructor order: API service, feedback service, then accounts
    // repository.
    return newInstance(apiServiceProvider.get(), feedbackServiceProvider.get(), accountsRepositoryProvider.get());
  }

  /**
   * Wraps the three providers without calling them; nothing is built until get().
   */
  public static AppointmentRepository_Factory create(
      Provider<AppointmentApiService> apiServiceProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new AppointmentRepository_Factory(apiServiceProvider, feedbackServiceProvider, accountsRepositoryProvider);
  }

  public static AppointmentRepository newInstance(AppointmentApiService apiService,
      FeedbackService feedbackService, AccountsRepository accountsRepository) {
    return new AppointmentRepository(apiService, feedbackService, accountsRepository);
  }
}
