/*
 * Supplies the CowinApi to the dependency graph. Each get call pulls a Retrofit from the injected
 * provider and passes it to CowinModule.INSTANCE.getCowinApi, and the result is checked for null
 * before it is returned. create wraps the constructor, and the static getCowinApi lets a caller
 * that already holds a Retrofit skip the provider.
 */
package com.priridex.fabric.cowin.vaccination.di;

import com.priridex.fabric.cowin.vaccination.network.CowinApi;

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
public final class CowinModule_GetCowinApiFactory implements Factory<CowinApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CowinModule_GetCowinApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final CowinApi get() {
    return getCowinApi(retrofitProvider.get());
  }

  public static CowinModule_GetCowinApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CowinModule_GetCowinApiFactory(retrofitProvider);
  }

  public static CowinApi getCowinApi(Retrofit retrofit) {
    // A null result from the module method makes checkNotNullFromProvides throw rather than hand
    // null to the graph.
    return Preconditions.checkNotNullFromProvides(CowinModule.INSTANCE.getCowinApi(retrofit));
  }
}
