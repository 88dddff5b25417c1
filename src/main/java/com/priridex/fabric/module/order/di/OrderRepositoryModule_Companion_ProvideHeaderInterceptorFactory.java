/*
 * Supplies a Named-qualified OkHttp Interceptor by passing an IPlusRepository from its provider to
 * the module companion's provideHeaderInterceptor.
 */
package com.priridex.fabric.module.order.di;

import com.priridex.fabric.core.interfaces.plus.IPlusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * No scope is recorded, so every request for this binding runs provideHeaderInterceptor again.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
public final class OrderRepositoryModule_Companion_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  public final Provider<IPlusRepository> repositoryProvider;

  public OrderRepositoryModule_Companion_ProvideHeaderInterceptorFactory(
      Provider<IPlusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Interceptor get() {
    // The repository is resolved on every get and passed straight to the companion method.
    return provideHeaderInterceptor(repositoryProvider.get());
  }

  public static OrderRepositoryModule_Companion_ProvideHeaderInterceptorFactory create(
      Provider<IPlusRepository> repositoryProvider) {
    return new OrderRepositoryModule_Companion_ProvideHeaderInterceptorFactory(repositoryProvider);
  }

  public static Interceptor provideHeaderInterceptor(IPlusRepository repository) {
    // If the companion method returns null, a NullPointerException is thrown here, so null never
    // reaches the client.
    return Preconditions.checkNotNullFromProvides(OrderRepositoryModule.Companion.provideHeaderInterceptor(repository));
  }
}
