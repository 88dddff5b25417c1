/*
 * Builds the home-screen OkHttp client. It starts from an injected client, adds two interceptors,
 * takes its connect timeout from HomeScreenAbTestUtils, and attaches a disk cache in the
 * application's cache directory. get() pulls all four values from the stored providers in
 * constructor order. If creating the cache throws, the error is logged and the client is built
 * without a cache rather than failing injection.
 */
package com.priridex.fabric.di.module;

import android.app.Application;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.abtest.HomeScreenAbTestUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpHomeFactory implements Factory<OkHttpClient> {
  public final Provider<Interceptor> firstInterceptorProvider;

  public final Provider<Interceptor> secondInterceptorProvider;

  /**
   * This is the client the result is derived from; its settings and interceptors carry over.
   */
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Application> applicationProvider;

  public NetworkModule_ProvideOkHttpHomeFactory(Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider, Provider<OkHttpClient> clientProvider,
      Provider<Application> applicationProvider) {
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.clientProvider = clientProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final OkHttpClient get() {
    return provideOkHttpHome(firstInterceptorProvider.get(), secondInterceptorProvider.get(), clientProvider.get(), applicationProvider.get());
  }

  public static NetworkModule_ProvideOkHttpHomeFactory create(
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider, Provider<OkHttpClient> clientProvider,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideOkHttpHomeFactory(firstInterceptorProvider, secondInterceptorProvider, clientProvider, applicationProvider);
  }

  public static OkHttpClient provideOkHttpHome(Interceptor firstInterceptor,
      Interceptor secondInterceptor, OkHttpClient client, Application application) {
    // newBuilder() copies the injected client's configuration, including its interceptor list.
    // These two interceptors are therefore appended after any it already has, and this connect
    // timeout replaces the inherited one. The timeout is read anew each time this method runs.
    OkHttpClient.Builder builder = client.newBuilder()
        .connectTimeout(HomeScreenAbTestUtils.getTimeout(), TimeUnit.SECONDS)
        .addInterceptor(firstInterceptor)
        .addInterceptor(secondInterceptor);
    Cache cache;
    // 10485760 bytes is 10 × 1024 × 1024, the cache's size limit.
    try {
      // 10 MB disk cache in the app's cache directory
      cache = new Cache(new File(application.getCacheDir(), "home-cache"), 10485760L);
    } catch (RuntimeException e) {
      // Only a RuntimeException is caught here, and on that path the cache stays null.
      LogUtils.logException(e);
      cache = null;
    }
    // Passing null to cache() leaves the client with no response cache. Requests still work, but
    // every response comes from the network.
    builder.cache(cache);
    return Preconditions.checkNotNullFromProvides(builder.build());
  }
}
