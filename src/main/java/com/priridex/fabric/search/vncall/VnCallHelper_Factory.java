/*
 * Dagger factory for VnCallHelper. get() pulls a Retrofit from the provider on each call and
 * builds a new helper, create wraps the provider, and newInstance builds a helper from a given
 * Retrofit. The Named qualifier metadata matches the qualified constructor parameter.
 */
package com.priridex.fabric.search.vncall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class VnCallHelper_Factory implements Factory<VnCallHelper> {
  public final Provider<Retrofit> retrofitProvider;

  public VnCallHelper_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VnCallHelper get() {
    return newInstance(retrofitProvider.get());
  }

  public static VnCallHelper_Factory create(Provider<Retrofit> retrofitProvider) {
    return new VnCallHelper_Factory(retrofitProvider);
  }

  public static VnCallHelper newInstance(Retrofit restAdapter) {
    return new VnCallHelper(restAdapter);
  }
}
