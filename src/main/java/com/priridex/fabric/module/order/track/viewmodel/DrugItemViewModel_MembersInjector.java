/*
 * Assigns the drugViewModelProvider field on a DrugItemViewModel that already exists. An instance
 * holds one provider and applies it in injectMembers. The static injectDrugViewModelProvider lets
 * callers such as the factory assign a given provider without building an injector.
 */
package com.priridex.fabric.module.order.track.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DrugItemViewModel_MembersInjector implements MembersInjector<DrugItemViewModel> {
  public final Provider<DrugViewModel> drugViewModelProvider;

  public DrugItemViewModel_MembersInjector(Provider<DrugViewModel> drugViewModelProvider) {
    this.drugViewModelProvider = drugViewModelProvider;
  }

  public static MembersInjector<DrugItemViewModel> create(
      Provider<DrugViewModel> drugViewModelProvider) {
    return new DrugItemViewModel_MembersInjector(drugViewModelProvider);
  }

  @Override
  public void injectMembers(DrugItemViewModel instance) {
    injectDrugViewModelProvider(instance, drugViewModelProvider);
  }

  /**
   * The annotation records which field this method writes. The provider itself is stored rather
   * than an object taken from it, so each later get() on that field goes back to the provider.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.track.viewmodel.DrugItemViewModel.drugViewModelProvider")
  public static void injectDrugViewModelProvider(DrugItemViewModel instance,
      Provider<DrugViewModel> drugViewModelProvider) {
    instance.drugViewModelProvider = drugViewModelProvider;
  }
}
