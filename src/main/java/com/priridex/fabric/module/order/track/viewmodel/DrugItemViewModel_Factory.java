/*
 * Builds DrugItemViewModel objects in two steps: the no-argument constructor runs first, then the
 * held DrugViewModel provider is injected into the field through
 * DrugItemViewModel_MembersInjector. create() wraps a provider in a new factory.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DrugItemViewModel_Factory implements Factory<DrugItemViewModel> {
  public final Provider<DrugViewModel> drugViewModelProvider;

  public DrugItemViewModel_Factory(Provider<DrugViewModel> drugViewModelProvider) {
    this.drugViewModelProvider = drugViewModelProvider;
  }

  @Override
  public DrugItemViewModel get() {
    DrugItemViewModel instance = newInstance();
    // Without this step drugViewModelProvider stays null. newInstance() alone skips it, so anyone
    // calling newInstance directly must inject the field.
    DrugItemViewModel_MembersInjector.injectDrugViewModelProvider(instance, drugViewModelProvider);
    return instance;
  }

  public static DrugItemViewModel_Factory create(
      Provider<DrugViewModel> drugViewModelProvider) {
    return new DrugItemViewModel_Factory(drugViewModelProvider);
  }

  public static DrugItemViewModel newInstance() {
    return new DrugItemViewModel();
  }
}
