/*
 * Builds ChangePatientSectionViewModel from an Android Resources object. The provider is stored at
 * creation and queried on every get(), so each call yields a new section view model. Its single
 * dependency matches that of the V4 selected-patient section factory.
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
public final class ChangePatientSectionViewModel_Factory implements Factory<ChangePatientSectionViewModel> {
  public final Provider<Resources> resourcesProvider;

  public ChangePatientSectionViewModel_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final ChangePatientSectionViewModel get() {
    return newInstance(resourcesProvider.get());
  }

  public static ChangePatientSectionViewModel_Factory create(
      Provider<Resources> resourcesProvider) {
    return new ChangePatientSectionViewModel_Factory(resourcesProvider);
  }

  /**
   * Direct construction path for callers that already hold Resources.
   */
  public static ChangePatientSectionViewModel newInstance(Resources resources) {
    return new ChangePatientSectionViewModel(resources);
  }
}
