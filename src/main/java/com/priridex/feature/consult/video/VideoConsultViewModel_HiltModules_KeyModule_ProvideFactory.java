/*
 * Dagger factory for the view-model key string contributed by KeyModule, qualified with the
 * HiltViewModelMap key-set qualifier. It holds no state, so one shared instance serves all
 * requests.
 */
package com.priridex.feature.consult.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoConsultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static VideoConsultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null; normally it yields the
    // fixed class-name key.
    return Preconditions.checkNotNullFromProvides(VideoConsultViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final VideoConsultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoConsultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
