/*
 * Builds DrugModificationsItemViewModel objects in two steps: the no-argument constructor runs
 * first, then the held DrugModificationViewModel provider is injected into the field through
 * DrugModificationsItemViewModel_MembersInjector. create() wraps a provider in a new factory.
 * newInstance() only constructs.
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
public final class DrugModificationsItemViewModel_Factory implements Factory<DrugModificationsItemViewModel> {
  public final Provider<DrugModificationViewModel> drugModificationViewModelProvider;

  public DrugModificationsItemViewModel_Factory(
      Provider<DrugModificationViewModel> drugModificationViewModelProvider) {
    this.drugModificationViewModelProvider = drugModificationViewModelProvider;
  }

  @Override
  public DrugModificationsItemViewModel get() {
    DrugModificationsItemViewModel instance = newInstance();
    // Skipping this leaves drugModificationViewModelProvider null. Code that calls newInstance()
    // directly must inject the field itself before the provider is used.
    DrugModificationsItemViewModel_MembersInjector.injectDrugModificationViewModelProvider(instance, drugModificationViewModelProvider);
    return instance;
  }

  public static DrugModificationsItemViewModel_Factory create(
      Provider<DrugModificationViewModel> drugModificationViewModelProvider) {
    return new DrugModificationsItemViewModel_Factory(drugModificationViewModelProvider);
  }

  public static DrugModificationsItemViewModel newInstance() {
    return new DrugModificationsItemViewModel();
  }
}
