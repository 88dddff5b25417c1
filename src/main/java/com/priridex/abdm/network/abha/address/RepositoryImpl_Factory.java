/*
 * Creates RepositoryImpl objects for the ABHA address package. Each get() pulls an AbdmApi from
 * the injected provider and hands it to the constructor, and newInstance lets callers that already
 * hold an AbdmApi skip the provider.
 */
package com.priridex.abdm.network.abha.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryImpl_Factory implements Factory<RepositoryImpl> {
  public final Provider<AbdmApi> apiProvider;

  public RepositoryImpl_Factory(Provider<AbdmApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public final RepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static RepositoryImpl_Factory create(Provider<AbdmApi> apiProvider) {
    return new RepositoryImpl_Factory(apiProvider);
  }

  public static RepositoryImpl newInstance(AbdmApi api) {
    return new RepositoryImpl(api);
  }
}
