/*
 * Supplies MyDoctorRemoteDataSource objects from a Retrofit provider and a PreferenceUtils
 * provider. get() resolves both providers on each call and hands the results to newInstance, which
 * calls the constructor directly, so each call yields a new data source. create() builds the
 * factory from providers, and newInstance() builds an instance from already-resolved values
 * without needing a factory.
 */
package com.priridex.fabric.doctor.repository.remote;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"javax.inject.Named"})
public final class MyDoctorRemoteDataSource_Factory implements Factory<MyDoctorRemoteDataSource> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public MyDoctorRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public MyDoctorRemoteDataSource get() {
    // Arguments follow the constructor's parameter order, Retrofit first and PreferenceUtils
    // second; both are resolved anew on every get().
    return newInstance(retrofitProvider.get(), preferenceUtilsProvider.get());
  }

  public static MyDoctorRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new MyDoctorRemoteDataSource_Factory(retrofitProvider, preferenceUtilsProvider);
  }

  public static MyDoctorRemoteDataSource newInstance(Retrofit retrofit,
      PreferenceUtils preferenceUtils) {
    return new MyDoctorRemoteDataSource(retrofit, preferenceUtils);
  }
}
