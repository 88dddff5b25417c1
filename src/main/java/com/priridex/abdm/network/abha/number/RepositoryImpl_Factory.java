/*
 * Supplies RepositoryImpl objects for the ABHA number package: each get() takes an AbhaNumberApi
 * from the stored provider and builds a new repository with it.
 */
package com.priridex.abdm.network.abha.number;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryImpl_Factory implements Factory<RepositoryImpl> {
  public final Provider<AbhaNumberApi> abhaNumberApiProvider;

  public RepositoryImpl_Factory(Provider<AbhaNumberApi> abhaNumberApiProvider) {
    this.abhaNumberApiProvider = abhaNumberApiProvider;
  }

  @Override
  public final RepositoryImpl get() {
    return newInstance(abhaNumberApiProvider.get());
  }

  /**
   * Returns a new factory on each call and caches nothing, so any sharing of repositories must
   * come from the enclosing scope.
   */
  public static RepositoryImpl_Factory create(
      Provider<AbhaNumberApi> abhaNumberApiProvider) {
    return new RepositoryImpl_Factory(abhaNumberApiProvider);
  }

  public static RepositoryImpl newInstance(AbhaNumberApi abhaNumberApi) {
    return new RepositoryImpl(abhaNumberApi);
  }
}
