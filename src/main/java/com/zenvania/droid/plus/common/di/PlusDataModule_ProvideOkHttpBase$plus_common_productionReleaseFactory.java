/*
 * Assembles an OkHttpClient under a @Named qualifier. It collects three Interceptors and an
 * existing OkHttpClient from four providers and passes them, in a fixed order, to the module's
 * OkHttp base method. get() does the collecting. The static method takes the four values directly,
 * and the factory methods keep the same parameter order as the constructor.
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

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PlusDataModule_ProvideOkHttpBase$plus_common_productionReleaseFactory implements Factory<OkHttpClient> {
  /**
   * The three interceptor providers have the same type, so only their position tells them apart.
   * Swapping two constructor arguments still compiles but hands the module the wrong interceptor
   * in that slot.
   */
  public final Provider<Interceptor> firstInterceptorProvider;

  public final Provider<Interceptor> secondInterceptorProvider;

  public final Provider<Interceptor> thirdInterceptorProvider;

  /**
   * The client passed to the module along with the interceptors. It is not the object this factory
   * returns; the module's result is returned.
   */
  public final Provider<OkHttpClient> clientProvider;

  public PlusDataModule_ProvideOkHttpBase$plus_common_productionReleaseFactory(
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider, Provider<OkHttpClient> clientProvider) {
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are queried first, second, third,
    // then the client. Each is queried once per get(), and nothing is kept between calls.
    return provideOkHttpBase$plus_common_productionRelease(firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get(), clientProvider.get());
  }

  public static PlusDataModule_ProvideOkHttpBase$plus_common_productionReleaseFactory create(
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider, Provider<OkHttpClient> clientProvider) {
    // Only forwards to the constructor, so the provider order here must match the order of the
    // constructor's parameters.
    return new PlusDataModule_ProvideOkHttpBase$plus_common_productionReleaseFactory(firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, clientProvider);
  }

  public static OkHttpClient provideOkHttpBase$plus_common_productionRelease(
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor,
      OkHttpClient client) {
    // The module receives the interceptors in slot order. A null client coming back from it
    // triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlusDataModule.provideOkHttpBase$plus_common_productionRelease(firstInterceptor, secondInterceptor, thirdInterceptor, client));
  }
}
