/*
 * Builds the OkHttp client for logout calls from one injected interceptor. It starts from an empty
 * builder, unlike the home client, so it inherits no interceptors, settings, connection pool or
 * dispatcher from other clients. The injected interceptor runs first and BackendHost.INTERCEPTOR
 * last.
 */
package com.priridex.fabric.di.module;

import com.priridex.fabric.core.network.BackendHost;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpLogoutFactory implements Factory<OkHttpClient> {
  public final Provider<Interceptor> interceptorProvider;

  public NetworkModule_ProvideOkHttpLogoutFactory(Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public final OkHttpClient get() {
    return provideOkHttpLogout(interceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpLogoutFactory create(
      Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_ProvideOkHttpLogoutFactory(interceptorProvider);
  }

  public static OkHttpClient provideOkHttpLogout(Interceptor interceptor) {
    // Only the connect timeout is set, to 10 seconds. Read, write and call timeouts keep OkHttp's
    // defaults.
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
        .connectTimeout(10L, TimeUnit.SECONDS)
        .addInterceptor(interceptor)
        .addInterceptor(BackendHost.INTERCEPTOR);
    return Preconditions.checkNotNullFromProvides(builder.build());
  }
}
