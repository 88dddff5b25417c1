/*
 * Supplies a new InvocationInterceptor on each get() or each direct call to the static method. It
 * needs no inputs, so create() hands every caller one shared factory object.
 */
package com.priridex.fabric.di.module;

import com.priridex.fabric.core.network.InvocationInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideInvocationInterceptorFactory implements Factory<Interceptor> {
  @Override
  public final Interceptor get() {
    return provideInvocationInterceptor();
  }

  public static NetworkModule_ProvideInvocationInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideInvocationInterceptor() {
    return Preconditions.checkNotNullFromProvides(new InvocationInterceptor());
  }

  /**
   * Holder class pattern: INSTANCE is built the first time create() touches this class. JVM class
   * initialization guarantees that happens only once, even when calls run concurrently.
   */
  public static final class InstanceHolder {
    public static final NetworkModule_ProvideInvocationInterceptorFactory INSTANCE = new NetworkModule_ProvideInvocationInterceptorFactory();
  }
}
