/*
 * Supplies Gson to Dagger straight from the module's providesGson; the factory takes no
 * dependencies and holds no state.
 */
package com.priridex.video.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class VideoModule_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public final Gson get() {
    return providesGson();
  }

  public static VideoModule_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    return Preconditions.checkNotNullFromProvides(VideoModule.INSTANCE.providesGson());
  }

  /**
   * The holder class is initialized on first use, when create reads INSTANCE, giving one shared
   * factory instance without explicit locking.
   */
  public static final class InstanceHolder {
    public static final VideoModule_ProvidesGsonFactory INSTANCE = new VideoModule_ProvidesGsonFactory();
  }
}
