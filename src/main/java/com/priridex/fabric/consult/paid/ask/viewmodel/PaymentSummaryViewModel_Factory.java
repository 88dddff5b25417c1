/*
 * Dagger factory that builds a PaymentSummaryViewModel from a ConsultRepository and a
 * PreferenceUtils. get pulls one value from each provider and passes both to newInstance, so every
 * call yields a new view model holding whatever instances the providers return at that moment.
 */
package com.priridex.fabric.consult.paid.ask.viewmodel;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentSummaryViewModel_Factory implements Factory<PaymentSummaryViewModel> {
  public final Provider<ConsultRepository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public PaymentSummaryViewModel_Factory(Provider<ConsultRepository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public PaymentSummaryViewModel get() {
    // Providers are read on each call rather than at construction, so any scoping of the two
    // dependencies is left to the providers.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static PaymentSummaryViewModel_Factory create(
      Provider<ConsultRepository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new PaymentSummaryViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Direct constructor path that skips the providers, for when both dependencies are already at
   * hand.
   */
  public static PaymentSummaryViewModel newInstance(ConsultRepository repository,
      PreferenceUtils preferenceUtils) {
    return new PaymentSummaryViewModel(repository, preferenceUtils);
  }
}
