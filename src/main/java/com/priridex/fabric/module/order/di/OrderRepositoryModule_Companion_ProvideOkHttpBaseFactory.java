/*
 * Supplies a Named-qualified OkHttpClient. It resolves three Interceptor providers and a base
 * client provider, then passes all four to the module companion's provideOkHttpBase, whose result
 * must not be null.
 */
package com.priridex.fabric.module.order.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * No scope is recorded, so each request for this binding builds the client again through the
 * companion method.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class OrderRepositoryModule_Companion_ProvideOkHttpBaseFactory implements Factory<OkHttpClient> {
  /**
   * Base client provider. It is declared first here but taken last by the constructor and by
   * provideOkHttpBase.
   */
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Interceptor> firstInterceptorProvider;

  public final Provider<Interceptor> secondInterceptorProvider;

  public final Provider<Interceptor> thirdInterceptorProvider;

  /**
   * Interceptors come first and the client last. Because the three interceptor providers share one
   * type, swapping them still compiles, so callers must keep them in the order the companion
   * method expects.
   */
  public OrderRepositoryModule_Companion_ProvideOkHttpBaseFactory(
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider,
      Provider<OkHttpClient> clientProvider) {
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four providers are resolved on each call in argument order: first, second and third
    // interceptor, then the client.
    return provideOkHttpBase(firstInterceptorProvider.get(), secondInterceptorProvider.get(),
        thirdInterceptorProvider.get(), clientProvider.get());
  }

  public static OrderRepositoryModule_Companion_ProvideOkHttpBaseFactory create(
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider,
      Provider<OkHttpClient> clientProvider) {
    return new OrderRepositoryModule_Companion_ProvideOkHttpBaseFactory(firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, clientProvider);
  }

  public static OkHttpClient provideOkHttpBase(Interceptor firstInterceptor,
      Interceptor secondInterceptor, Interceptor thirdInterceptor, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(OrderRepositoryModule.Companion.provideOkHttpBase(firstInterceptor, secondInterceptor, thirdInterceptor, client));
  }
}
