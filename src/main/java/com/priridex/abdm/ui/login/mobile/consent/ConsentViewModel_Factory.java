/*
 * Builds ConsentViewModel instances. get() looks up a Repository through the stored provider and
 * hands it to newInstance, which calls the constructor directly.
 */
package com.priridex.abdm.ui.login.mobile.consent;

import com.priridex.abdm.network.abha.address.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
  public final Provider<Repository> repositoryProvider;

  public ConsentViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final ConsentViewModel get() {
    // Every call returns a new view model, because nothing is cached here; keeping one instance
    // per screen is left to the view-model store that calls this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ConsentViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ConsentViewModel_Factory(repositoryProvider);
  }

  public static ConsentViewModel newInstance(Repository repository) {
    return new ConsentViewModel(repository);
  }
}
