/*
 * Dagger factory for the Named WebViewService that calls the static provideStaticApi on
 * CachingModule itself. get() takes a Retrofit from its provider and returns the service built
 * from it.
 */
package com.priridex.fabric.core.network.di;

import com.priridex.fabric.core.network.caching.WebViewService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata("dagger.Reusable")
public final class CachingModule_ProvideStaticApiFactory implements Factory<WebViewService> {
  public final Provider<Retrofit> retrofitProvider;

  public CachingModule_ProvideStaticApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final WebViewService get() {
    return provideStaticApi(retrofitProvider.get());
  }

  public static CachingModule_ProvideStaticApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CachingModule_ProvideStaticApiFactory(retrofitProvider);
  }

  public static WebViewService provideStaticApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws on a null result instead of letting null reach the injection
    // site.
    return Preconditions.checkNotNullFromProvides(CachingModule.provideStaticApi(retrofit));
  }
}
