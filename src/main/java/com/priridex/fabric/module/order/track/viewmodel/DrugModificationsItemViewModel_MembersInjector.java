/*
 * Assigns the drugModificationViewModelProvider field on a DrugModificationsItemViewModel that
 * already exists. An injector instance keeps one provider and applies it in injectMembers. The
 * static injectDrugModificationViewModelProvider lets callers, such as the matching factory,
 * assign a provider they pass in without creating an injector.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DrugModificationsItemViewModel_MembersInjector implements MembersInjector<DrugModificationsItemViewModel> {
  public final Provider<DrugModificationViewModel> drugModificationViewModelProvider;

  public DrugModificationsItemViewModel_MembersInjector(
      Provider<DrugModificationViewModel> drugModificationViewModelProvider) {
    this.drugModificationViewModelProvider = drugModificationViewModelProvider;
  }

  public static MembersInjector<DrugModificationsItemViewModel> create(
      Provider<DrugModificationViewModel> drugModificationViewModelProvider) {
    return new DrugModificationsItemViewModel_MembersInjector(drugModificationViewModelProvider);
  }

  @Override
  public void injectMembers(DrugModificationsItemViewModel instance) {
    injectDrugModificationViewModelProvider(instance, drugModificationViewModelProvider);
  }

  /**
   * The annotation names the field this method writes. The provider itself is stored rather than
   * one view model taken from it, so every later get() on the field asks the provider again.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.track.viewmodel.DrugModificationsItemViewModel.drugModificationViewModelProvider")
  public static void injectDrugModificationViewModelProvider(
      DrugModificationsItemViewModel instance,
      Provider<DrugModificationViewModel> drugModificationViewModelProvider) {
    instance.drugModificationViewModelProvider = drugModificationViewModelProvider;
  }
}
