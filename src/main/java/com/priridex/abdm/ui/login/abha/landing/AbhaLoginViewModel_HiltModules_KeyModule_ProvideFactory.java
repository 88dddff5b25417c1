/*
 * Supplies KeyModule's class-name string to Dagger as a stateless factory. get() and the static
 * provide() both delegate to KeyModule.provide() and check the result for null. create() always
 * returns one shared instance, since the factory keeps no state of its own.
 */
package com.priridex.abdm.ui.login.abha.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbhaLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static AbhaLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first call, so the single instance is built lazily
    // and without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() ever returns null, so null never reaches the ViewModel key
    // set.
    return Preconditions.checkNotNullFromProvides(AbhaLoginViewModel_HiltModules.KeyModule.provide());
  }

  // Nested holder whose static field the JVM initializes once, when the class is first loaded.
  public static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    public static final AbhaLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AbhaLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
