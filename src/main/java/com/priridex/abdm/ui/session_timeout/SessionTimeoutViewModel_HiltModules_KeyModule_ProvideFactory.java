/*
 * Supplies the key string from KeyModule.provide; since it holds no state, one shared instance
 * serves every request.
 */
package com.priridex.abdm.ui.session_timeout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SessionTimeoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static SessionTimeoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Under the JVM's class-initialization rules, InstanceHolder is loaded on first use here, so
    // the single instance is created lazily without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, since this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(SessionTimeoutViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SessionTimeoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SessionTimeoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
