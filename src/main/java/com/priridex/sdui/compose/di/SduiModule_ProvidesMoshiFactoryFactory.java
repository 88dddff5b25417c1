/*
 * Supplies a Retrofit Converter.Factory under the Sdui qualifier by passing a Gson from another
 * binding to the module's providesMoshiFactory.
 */
package com.priridex.sdui.compose.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Converter;

@ScopeMetadata
@QualifierMetadata("com.priridex.sdui.compose.di.Sdui")
@DaggerGenerated
public final class SduiModule_ProvidesMoshiFactoryFactory implements Factory<Converter.Factory> {
  /**
   * If the Gson binding is scoped, as SduiModule_ProvideGsonFactory declares, every converter
   * built here shares that one Gson.
   */
  public final Provider<Gson> gsonProvider;

  public SduiModule_ProvidesMoshiFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // Unscoped: each get() resolves the Gson again and asks the module for a new converter
    // factory.
    return providesMoshiFactory(gsonProvider.get());
  }

  public static SduiModule_ProvidesMoshiFactoryFactory create(Provider<Gson> gsonProvider) {
    return new SduiModule_ProvidesMoshiFactoryFactory(gsonProvider);
  }

  public static Converter.Factory providesMoshiFactory(Gson gson) {
    // A null converter factory from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SduiModule.INSTANCE.providesMoshiFactory(gson));
  }
}
