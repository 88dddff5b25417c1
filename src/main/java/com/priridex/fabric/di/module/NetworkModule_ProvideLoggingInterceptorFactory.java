/*
 * Supplies an OkHttp HttpLoggingInterceptor with logging switched off. A single shared factory
 * object comes from create(), and each get() builds a new interceptor.
 */
package com.priridex.fabric.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideLoggingInterceptorFactory implements Factory<Interceptor> {
  @Override
  public final Interceptor get() {
    return provideLoggingInterceptor();
  }

  public static NetworkModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideLoggingInterceptor() {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    // At level NONE the interceptor passes requests and responses through without writing
    // anything. Raising the level here changes what every client using this binding logs.
    interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    return Preconditions.checkNotNullFromProvides(interceptor);
  }

  public static final class InstanceHolder {
    public static final NetworkModule_ProvideLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideLoggingInterceptorFactory();
  }
}
