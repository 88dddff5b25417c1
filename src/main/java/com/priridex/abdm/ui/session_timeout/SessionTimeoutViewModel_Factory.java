/*
 * Builds SessionTimeoutViewModel from a Repository provider and a PreferenceUtils provider,
 * reading both afresh on every get call. create wraps the providers, and newInstance calls the
 * constructor directly for callers that already hold both dependencies.
 */
package com.priridex.abdm.ui.session_timeout;

import com.priridex.abdm.network.abha.address.Repository;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionTimeoutViewModel_Factory implements Factory<SessionTimeoutViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public SessionTimeoutViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final SessionTimeoutViewModel get() {
    // Arguments must stay in constructor order, repository first; nothing is cached, so each get
    // returns a new ViewModel.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static SessionTimeoutViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new SessionTimeoutViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  public static SessionTimeoutViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    return new SessionTimeoutViewModel(repository, preferenceUtils);
  }
}
