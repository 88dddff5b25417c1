/*
 * Supplies FeedbackViewModel's key-set string as a Dagger Factory. One shared instance is held in
 * a nested holder class, and both get and the static provide return the class name after a
 * non-null check.
 */
package com.priridex.fabric.module.order.feedbackV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class FeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static FeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder loads only on first access, so JVM class initialization creates the single
    // instance lazily and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Kept identical to the string in FeedbackViewModel_HiltModules.KeyModule.
    return Preconditions.checkNotNullFromProvides("com.priridex.fabric.module.order.feedbackV2.FeedbackViewModel");
  }

  public static final class InstanceHolder {
    public static final FeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
