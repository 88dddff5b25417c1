/*
 * Supplies the Gson bound under the Sdui qualifier; it has no inputs.
 */
package com.priridex.sdui.compose.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.priridex.sdui.compose.di.Sdui")
@DaggerGenerated
public final class SduiModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static SduiModule_ProvideGsonFactory create() {
    // With no providers the factory holds no state, so create() always hands back the one shared
    // instance from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // A new Gson is built on each call; the Singleton scope in the metadata is what limits a
    // component to one.
    return Preconditions.checkNotNullFromProvides(new Gson());
  }

  public static final class InstanceHolder {
    public static final SduiModule_ProvideGsonFactory INSTANCE = new SduiModule_ProvideGsonFactory();
  }
}
