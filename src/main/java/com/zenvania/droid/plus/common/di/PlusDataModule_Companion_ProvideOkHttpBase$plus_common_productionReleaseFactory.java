/*
 * Assembles an OkHttpClient from three Interceptor providers plus a base OkHttpClient provider,
 * passing all four to PlusDataModule.Companion.provideOkHttpBase$plus_common_productionRelease.
 * get() resolves the providers in order (first, second, third interceptor, then client) and
 * forwards the values positionally. create and the constructor take the same four providers in the
 * same order. How the interceptors are applied to the client is decided by the module method, not
 * here.
 */
package com.zenvania.droid.plus.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The Named qualifier marks the OkHttpClient this factory returns, so it can coexist with the
 * unqualified or differently named client it takes as input.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PlusDataModule_Companion_ProvideOkHttpBase$plus_common_productionReleaseFactory implements Factory<OkHttpClient> {
  /**
   * The three interceptor providers share one type, so the compiler cannot catch a swap; the
   * argument passed first to create always lands in the module method's first interceptor
   * parameter.
   */
  public final Provider<Interceptor> firstInterceptorProvider;

  public final Provider<Interceptor> secondInterceptorProvider;

  public final Provider<Interceptor> thirdInterceptorProvider;

  /**
   * The incoming client is a separate binding from the one this factory produces; the module
   * method receives it as its fourth argument.
   */
  public final Provider<OkHttpClient> clientProvider;

  public PlusDataModule_Companion_ProvideOkHttpBase$plus_common_productionReleaseFactory(
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider, Provider<OkHttpClient> clientProvider) {
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public final OkHttpClient get() {
    // Java evaluates the arguments left to right, so the providers are called in the order first,
    // second, third interceptor, then client.
    return provideOkHttpBase$plus_common_productionRelease(firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get(), clientProvider.get());
  }

  public static PlusDataModule_Companion_ProvideOkHttpBase$plus_common_productionReleaseFactory create(
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider, Provider<OkHttpClient> clientProvider) {
    return new PlusDataModule_Companion_ProvideOkHttpBase$plus_common_productionReleaseFactory(firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, clientProvider);
  }

  public static OkHttpClient provideOkHttpBase$plus_common_productionRelease(
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor,
      OkHttpClient client) {
    // A null client from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.Companion.provideOkHttpBase$plus_common_productionRelease(firstInterceptor, secondInterceptor, thirdInterceptor, client));
  }
}
