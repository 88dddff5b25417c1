/*
 * Builds ConfirmAppointmentSectionViewModel from Resources and the com.priridex.book
 * BookPaymentSummaryTrackingUtils, both resolved from providers only when get() runs.
 * BookPaymentSummaryViewModel also takes this tracking utils type directly, so the section and the
 * screen each receive one through their own provider call.
 */
package com.priridex.fabric.patientdetails.viewmodels;

import android.content.res.Resources;

import com.priridex.book.BookPaymentSummaryTrackingUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmAppointmentSectionViewModel_Factory implements Factory<ConfirmAppointmentSectionViewModel> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<BookPaymentSummaryTrackingUtils> trackingUtilsProvider;

  public ConfirmAppointmentSectionViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<BookPaymentSummaryTrackingUtils> trackingUtilsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.trackingUtilsProvider = trackingUtilsProvider;
  }

  @Override
  public final ConfirmAppointmentSectionViewModel get() {
    // Resources is requested before the tracking utils, and each call constructs a new section
    // view model.
    return newInstance(resourcesProvider.get(), trackingUtilsProvider.get());
  }

  public static ConfirmAppointmentSectionViewModel_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<BookPaymentSummaryTrackingUtils> trackingUtilsProvider) {
    return new ConfirmAppointmentSectionViewModel_Factory(resourcesProvider, trackingUtilsProvider);
  }

  public static ConfirmAppointmentSectionViewModel newInstance(Resources resources,
      BookPaymentSummaryTrackingUtils trackingUtils) {
    return new ConfirmAppointmentSectionViewModel(resources, trackingUtils);
  }
}
