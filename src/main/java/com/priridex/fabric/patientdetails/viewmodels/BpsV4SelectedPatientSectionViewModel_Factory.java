/*
 * Builds BpsV4SelectedPatientSectionViewModel from an Android Resources object. The object is
 * fetched from its provider on each get() and passed to newInstance, which calls the constructor,
 * giving a new section object per call.
 */
package com.priridex.fabric.patientdetails.viewmodels;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BpsV4SelectedPatientSectionViewModel_Factory implements Factory<BpsV4SelectedPatientSectionViewModel> {
  public final Provider<Resources> resourcesProvider;

  public BpsV4SelectedPatientSectionViewModel_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final BpsV4SelectedPatientSectionViewModel get() {
    return newInstance(resourcesProvider.get());
  }

  public static BpsV4SelectedPatientSectionViewModel_Factory create(
      Provider<Resources> resourcesProvider) {
    return new BpsV4SelectedPatientSectionViewModel_Factory(resourcesProvider);
  }

  /**
   * Lets a caller that already has a Resources object build the section directly, without a
   * provider.
   */
  public static BpsV4SelectedPatientSectionViewModel newInstance(Resources resources) {
    return new BpsV4SelectedPatientSectionViewModel(resources);
  }
}
