/*
 * Supplies a @Named Moshi-backed converter factory, built around an injected Moshi instance. It
 * shares the Converter.Factory type with the Gson binding and is told apart by its qualifier.
 * get() resolves the Moshi provider on each call and wraps the result in a new converter factory.
 * Any reuse comes from the Reusable scope applied outside this class.
 */
package com.priridex.fabric.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.converter.moshi.MoshiConverterFactory;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesMoshiFactoryFactory implements Factory<Converter.Factory> {
  public final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvidesMoshiFactoryFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public final Converter.Factory get() {
    // The injected Moshi decides which adapters the resulting converter can serialize.
    return providesMoshiFactory(moshiProvider.get());
  }

  public static NetworkModule_ProvidesMoshiFactoryFactory create(Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvidesMoshiFactoryFactory(moshiProvider);
  }

  public static Converter.Factory providesMoshiFactory(Moshi moshi) {
    // checkNotNullFromProvides guards against a null result.
    return Preconditions.checkNotNullFromProvides(MoshiConverterFactory.create(moshi));
  }
}
