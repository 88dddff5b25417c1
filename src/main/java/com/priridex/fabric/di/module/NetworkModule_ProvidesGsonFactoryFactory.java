/*
 * Supplies a @Named Gson-backed converter factory for Retrofit bodies. Both this binding and the
 * Moshi one provide Converter.Factory, so the qualifier is what tells them apart. Having no
 * inputs, it returns one shared factory from create().
 */
package com.priridex.fabric.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesGsonFactoryFactory implements Factory<Converter.Factory> {
  @Override
  public final Converter.Factory get() {
    return providesGsonFactory();
  }

  public static NetworkModule_ProvidesGsonFactoryFactory create() {
    // The holder class builds this stateless instance lazily, on first access.
    return InstanceHolder.INSTANCE;
  }

  public static Converter.Factory providesGsonFactory() {
    // create() with no argument uses a default Gson configuration.
    return Preconditions.checkNotNullFromProvides(GsonConverterFactory.create());
  }

  public static final class InstanceHolder {
    public static final NetworkModule_ProvidesGsonFactoryFactory INSTANCE = new NetworkModule_ProvidesGsonFactoryFactory();
  }
}
