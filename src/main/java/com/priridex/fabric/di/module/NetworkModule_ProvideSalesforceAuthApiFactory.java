/*
 * Turns a Retrofit instance chosen by @Named qualifier into an implementation of the auth API
 * interface. The binding is unscoped, so each get() asks the provider for a Retrofit and creates a
 * new service proxy.
 */
package com.priridex.fabric.di.module;

import com.priridex.salesforce.network.SalesforceAuthApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideSalesforceAuthApiFactory implements Factory<SalesforceAuthApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSalesforceAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final SalesforceAuthApi get() {
    return provideSalesforceAuthApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSalesforceAuthApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSalesforceAuthApiFactory(retrofitProvider);
  }

  /**
   * retrofit.create returns a dynamic proxy. It throws IllegalArgumentException if the type is not
   * an interface, and individual methods are parsed when first invoked.
   */
  public static SalesforceAuthApi provideSalesforceAuthApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(retrofit.create(SalesforceAuthApi.class));
  }
}
