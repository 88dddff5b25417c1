/*
 * Dagger factory that builds MyDoctorRepository from a local and a remote data source, each
 * supplied by its own provider. get() resolves both providers on each call and passes local first,
 * then remote, to the constructor. create() only stores the providers, and newInstance() builds
 * from instances the caller already holds.
 */
package com.priridex.fabric.doctor.repository;

import com.priridex.fabric.doctor.repository.local.MyDoctorLocalDataSource;
import com.priridex.fabric.doctor.repository.remote.MyDoctorRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyDoctorRepository_Factory implements Factory<MyDoctorRepository> {
  public final Provider<MyDoctorLocalDataSource> localDataSourceProvider;

  public final Provider<MyDoctorRemoteDataSource> remoteDataSourceProvider;

  public MyDoctorRepository_Factory(Provider<MyDoctorLocalDataSource> localDataSourceProvider,
      Provider<MyDoctorRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MyDoctorRepository get() {
    // A value is pulled from each provider on every call, so whether the sources are shared
    // depends on how their providers are scoped.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static MyDoctorRepository_Factory create(
      Provider<MyDoctorLocalDataSource> localDataSourceProvider,
      Provider<MyDoctorRemoteDataSource> remoteDataSourceProvider) {
    return new MyDoctorRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static MyDoctorRepository newInstance(MyDoctorLocalDataSource localDataSource,
      MyDoctorRemoteDataSource remoteDataSource) {
    return new MyDoctorRepository(localDataSource, remoteDataSource);
  }
}
