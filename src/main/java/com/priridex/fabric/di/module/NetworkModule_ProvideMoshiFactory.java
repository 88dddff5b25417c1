/*
 * Builds the Moshi instance used for JSON conversion from the injected KotlinJsonAdapterFactory.
 * get() takes that factory from the stored provider and passes it to the static method, which adds
 * it to a fresh Moshi.Builder. The binding is unscoped, so every get() yields a new Moshi.
 */
package com.priridex.fabric.di.module;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideMoshiFactory implements Factory<Moshi> {
  /**
   * Comes from the KotlinJsonAdapterFactory binding, which hands out a new adapter factory on each
   * get().
   */
  public final Provider<KotlinJsonAdapterFactory> kotlinJsonAdapterFactoryProvider;

  public NetworkModule_ProvideMoshiFactory(
      Provider<KotlinJsonAdapterFactory> kotlinJsonAdapterFactoryProvider) {
    this.kotlinJsonAdapterFactoryProvider = kotlinJsonAdapterFactoryProvider;
  }

  @Override
  public final Moshi get() {
    return provideMoshi(kotlinJsonAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideMoshiFactory create(
      Provider<KotlinJsonAdapterFactory> kotlinJsonAdapterFactoryProvider) {
    return new NetworkModule_ProvideMoshiFactory(kotlinJsonAdapterFactoryProvider);
  }

  public static Moshi provideMoshi(KotlinJsonAdapterFactory kotlinJsonAdapterFactory) {
    // Factories added with add() are consulted before Moshi's built-in adapters, so this one gets
    // the first chance at each type. Types it declines fall through to the built-ins.
    Moshi.Builder builder = new Moshi.Builder().add(kotlinJsonAdapterFactory);
    return Preconditions.checkNotNullFromProvides(builder.build());
  }
}
