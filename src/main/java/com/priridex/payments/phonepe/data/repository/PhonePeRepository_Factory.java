/*
 * Supplies a PhonePeRepository for Dagger by taking one PhonePeRemoteDataSource from its provider
 * and passing it to the repository constructor. create wraps a provider in a factory, and
 * newInstance builds a repository straight from a data source that is already resolved.
 */
package com.priridex.payments.phonepe.data.repository;

import com.priridex.payments.phonepe.data.remote.PhonePeRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhonePeRepository_Factory implements Factory<PhonePeRepository> {
  public final Provider<PhonePeRemoteDataSource> remoteDataSourceProvider;

  public PhonePeRepository_Factory(Provider<PhonePeRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public final PhonePeRepository get() {
    // The provider is queried on every call, and newInstance always constructs a new repository.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static PhonePeRepository_Factory create(
      Provider<PhonePeRemoteDataSource> remoteDataSourceProvider) {
    return new PhonePeRepository_Factory(remoteDataSourceProvider);
  }

  public static PhonePeRepository newInstance(PhonePeRemoteDataSource remoteDataSource) {
    return new PhonePeRepository(remoteDataSource);
  }
}
