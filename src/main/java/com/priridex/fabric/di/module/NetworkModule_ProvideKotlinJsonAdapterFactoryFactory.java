/*
 * Supplies Moshi's reflection-based KotlinJsonAdapterFactory, which the Moshi binding consumes.
 * create() always returns the same factory object, while each get() builds a new adapter factory.
 */
package com.priridex.fabric.di.module;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mark this binding as unscoped and unqualified, unlike the
 * named singleton network bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideKotlinJsonAdapterFactoryFactory implements Factory<KotlinJsonAdapterFactory> {
  @Override
  public final KotlinJsonAdapterFactory get() {
    return provideKotlinJsonAdapterFactory();
  }

  public static NetworkModule_ProvideKotlinJsonAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KotlinJsonAdapterFactory provideKotlinJsonAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(new KotlinJsonAdapterFactory());
  }

  public static final class InstanceHolder {
    public static final NetworkModule_ProvideKotlinJsonAdapterFactoryFactory INSTANCE = new NetworkModule_ProvideKotlinJsonAdapterFactoryFactory();
  }
}
