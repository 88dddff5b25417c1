/*
 * Supplies the CreateAbhaViewModel key string for the KeySet-qualified set. get and provide both
 * delegate to KeyModule.provide, and create returns one shared factory object.
 */
package com.priridex.abdm.ui.create.mobile.create;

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
public final class CreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static CreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so a single instance is shared. The holder class creates it only
    // when first used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide yields null, because a Provides method may not add null to the
    // set.
    return Preconditions.checkNotNullFromProvides(CreateAbhaViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAbhaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
