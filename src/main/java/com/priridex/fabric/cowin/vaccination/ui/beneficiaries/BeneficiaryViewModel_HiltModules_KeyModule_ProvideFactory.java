/*
 * Supplies the BeneficiaryViewModel key string to Dagger through one shared factory instance;
 * get() and the static provide() both delegate to KeyModule.provide.
 */
package com.priridex.fabric.cowin.vaccination.ui.beneficiaries;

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
public final class BeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(BeneficiaryViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class defers creating INSTANCE until create() first touches it.
  public static final class InstanceHolder {
    public static final BeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
