/*
 * Builds CreateAbhaViewModel objects for Hilt. get takes one Repository and one PreferenceUtils
 * from their providers and passes them to newInstance, which calls the two-argument constructor;
 * create wraps both providers in a new factory.
 */
package com.priridex.abdm.ui.create.mobile.create;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateAbhaViewModel_Factory implements Factory<CreateAbhaViewModel> {
  // Read on every get call, as is preferenceUtilsProvider below. Neither dependency is cached by
  // this factory.
  public final Provider<Repository> repositoryProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public CreateAbhaViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final CreateAbhaViewModel get() {
    // The argument order must match the constructor: repository first, then preferenceUtils. Each
    // call builds a new view model.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static CreateAbhaViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new CreateAbhaViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  // Static, so callers holding both dependencies can build the view model without providers.
  public static CreateAbhaViewModel newInstance(Repository repository,
      PreferenceUtils preferenceUtils) {
    return new CreateAbhaViewModel(repository, preferenceUtils);
  }
}
