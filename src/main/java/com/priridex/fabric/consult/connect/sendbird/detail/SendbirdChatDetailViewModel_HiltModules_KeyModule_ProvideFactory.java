/*
 * Supplies the view model key string from KeyModule as a Factory<String>, under the
 * HiltViewModelMap.KeySet qualifier, so the key can join the key set.
 */
package com.priridex.fabric.consult.connect.sendbird.detail;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendbirdChatDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendbirdChatDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to KeyModule.provide() and passes the result through
  // Preconditions.checkNotNullFromProvides, which throws if the module returns null instead of
  // letting null into the key set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SendbirdChatDetailViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the single shared instance. The factory has no state, so create() hands back the same
  // object every time, and the holder class delays building it until first access.
  public static final class InstanceHolder {
    public static final SendbirdChatDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendbirdChatDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
