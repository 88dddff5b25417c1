/*
 * Builds a PhonePeRemoteDataSource for Dagger from two providers, one for the API service and one
 * for the auth helper. Each get() call asks both providers again and passes the results to
 * newInstance, so whether callers share one data source depends on the providers and the binding's
 * scope, not on this class.
 */
package com.priridex.payments.phonepe.data.remote;

import com.priridex.fabric.controller.utils.AuthHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhonePeRemoteDataSource_Factory implements Factory<PhonePeRemoteDataSource> {
  public final Provider<PhonePeApiService> apiServiceProvider;

  public final Provider<AuthHelper> authHelperProvider;

  public PhonePeRemoteDataSource_Factory(Provider<PhonePeApiService> apiServiceProvider,
      Provider<AuthHelper> authHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.authHelperProvider = authHelperProvider;
  }

  @Override
  public final PhonePeRemoteDataSource get() {
    // The API service is resolved before the auth helper, in the constructor's argument order.
    return newInstance(apiServiceProvider.get(), authHelperProvider.get());
  }

  public static PhonePeRemoteDataSource_Factory create(
      Provider<PhonePeApiService> apiServiceProvider, Provider<AuthHelper> authHelperProvider) {
    return new PhonePeRemoteDataSource_Factory(apiServiceProvider, authHelperProvider);
  }

  public static PhonePeRemoteDataSource newInstance(PhonePeApiService apiService,
      AuthHelper authHelper) {
    return new PhonePeRemoteDataSource(apiService, authHelper);
  }
}
