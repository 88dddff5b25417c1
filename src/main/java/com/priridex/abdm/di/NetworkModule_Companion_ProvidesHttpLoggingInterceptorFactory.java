/*
 * Provides the HttpLoggingInterceptor binding with no inputs, delegating construction to
 * NetworkModule.Companion.providesHttpLoggingInterceptor. Because the factory is stateless, create
 * hands back one shared instance from InstanceHolder.
 */
package com.priridex.abdm.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_Companion_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public final HttpLoggingInterceptor get() {
    // The module method runs on every call, and any caching of its result happens outside this
    // factory.
    return providesHttpLoggingInterceptor();
  }

  public static NetworkModule_Companion_ProvidesHttpLoggingInterceptorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor providesHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesHttpLoggingInterceptor());
  }

  public static final class InstanceHolder {
    public static final NetworkModule_Companion_ProvidesHttpLoggingInterceptorFactory INSTANCE = new NetworkModule_Companion_ProvidesHttpLoggingInterceptorFactory();
  }
}
