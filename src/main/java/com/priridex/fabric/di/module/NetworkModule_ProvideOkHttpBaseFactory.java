/*
 * Builds the base OkHttp client from three injected interceptors. get() pulls one interceptor from
 * each stored provider in order and passes them to the static method. That method stacks them
 * ahead of BackendHost.INTERCEPTOR and sets 60-second connect and read timeouts. All three
 * providers have the same Interceptor type, so each interceptor's slot depends only on the
 * argument order of whoever creates this factory.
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
public final class NetworkModule_ProvideOkHttpBaseFactory implements Factory<OkHttpClient> {
  /**
   * Its interceptor is added first, so it sees each outgoing request before the others and each
   * response after them.
   */
  public final Provider<Interceptor> firstInterceptorProvider;

  public final Provider<Interceptor> secondInterceptorProvider;

  public final Provider<Interceptor> thirdInterceptorProvider;

  public NetworkModule_ProvideOkHttpBaseFactory(Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider) {
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
  }

  @Override
  public final OkHttpClient get() {
    return provideOkHttpBase(firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpBaseFactory create(
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpBaseFactory(firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpBase(Interceptor firstInterceptor,
      Interceptor secondInterceptor, Interceptor thirdInterceptor) {
    // The default client only serves as a starting point. newBuilder() copies its settings, and
    // the builder's changes do not alter it.
    OkHttpClient client = new OkHttpClient();
    // Application interceptors run in the order added, and BackendHost.INTERCEPTOR, added last,
    // runs just before the request reaches the network. Reordering these calls changes what each
    // interceptor sees, for example whether a header set by one is visible to the next.
    OkHttpClient.Builder builder = client.newBuilder()
        .addInterceptor(firstInterceptor)
        .addInterceptor(secondInterceptor)
        .addInterceptor(thirdInterceptor)
        .addInterceptor(BackendHost.INTERCEPTOR);
    TimeUnit unit = TimeUnit.SECONDS;
    // Only the connect and read timeouts are raised to 60 seconds. Write and overall call timeouts
    // keep OkHttp's defaults.
    OkHttpClient.Builder timedBuilder = builder.connectTimeout(60L, unit).readTimeout(60L, unit);
    return Preconditions.checkNotNullFromProvides(timedBuilder.build());
  }
}
