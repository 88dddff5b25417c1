/*
 * Assembles BookPaymentSummaryV4ViewModel from thirteen dependencies, each held as a Provider that
 * is only queried when get() runs. The create method and the constructor just store the providers,
 * so building the factory resolves nothing. get() then pulls one value from each provider in
 * declaration order and hands them to newInstance, which calls the view model constructor. Unlike
 * the non-V4 payment summary factory, this one takes DeviceUtils, the V4 tracking utils and a
 * BpsV4SelectedPatientSectionViewModel. It takes no toolbar, coupon, consent or coupon-code
 * dependencies.
 */
package com.priridex.fabric.patientdetails.viewmodels;

import android.app.Application;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.patientdetails.PatientDetailsRepository;
import com.priridex.fabric.patientdetails.utils.BookPaymentSummaryV4TrackingUtils;
import com.priridex.provider.profile.utils.AppointmentTrackingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookPaymentSummaryV4ViewModel_Factory implements Factory<BookPaymentSummaryV4ViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<ConnectionUtils> connectionUtilsProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<PatientDetailsRepository> patientDetailsRepositoryProvider;

  public final Provider<IPlusRepository> iPlusRepositoryProvider;

  public final Provider<PlusRepository> plusRepositoryProvider;

  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  /**
   * This is the V4 tracking helper. Its own factory builds a new object on every get(), but
   * whether callers share one object depends on how this provider is bound, not on this class.
   */
  public final Provider<BookPaymentSummaryV4TrackingUtils> trackingUtilsProvider;

  public final Provider<SearchTrackingRepository> searchTrackingRepositoryProvider;

  public final Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider;

  /**
   * The selected-patient section is a dependency of the screen model rather than something created
   * inside it. Whether each screen gets its own section object depends on the scope of the binding
   * behind this provider.
   */
  public final Provider<BpsV4SelectedPatientSectionViewModel> bpsV4SelectedPatientSectionViewModelProvider;

  /**
   * The constructor only stores the providers without calling them. Any failure inside a provider
   * therefore surfaces later, when get() is called, not when the factory is built.
   */
  public BookPaymentSummaryV4ViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PatientDetailsRepository> patientDetailsRepositoryProvider,
      Provider<IPlusRepository> iPlusRepositoryProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<BookPaymentSummaryV4TrackingUtils> trackingUtilsProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider,
      Provider<BpsV4SelectedPatientSectionViewModel> bpsV4SelectedPatientSectionViewModelProvider) {
    this.applicationProvider = applicationProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.patientDetailsRepositoryProvider = patientDetailsRepositoryProvider;
    this.iPlusRepositoryProvider = iPlusRepositoryProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
    this.trackingUtilsProvider = trackingUtilsProvider;
    this.searchTrackingRepositoryProvider = searchTrackingRepositoryProvider;
    this.appointmentTrackingHelperProvider = appointmentTrackingHelperProvider;
    this.bpsV4SelectedPatientSectionViewModelProvider = bpsV4SelectedPatientSectionViewModelProvider;
  }

  @Override
  public final BookPaymentSummaryV4ViewModel get() {
    // Every call resolves all thirteen providers again and constructs a new view model. Arguments
    // are evaluated left to right, so the providers are queried in this order. An exception from
    // any of them aborts the call with no view model created.
    return newInstance(applicationProvider.get(), preferenceUtilsProvider.get(), connectionUtilsProvider.get(), deviceUtilsProvider.get(), accountsRepositoryProvider.get(), patientDetailsRepositoryProvider.get(), iPlusRepositoryProvider.get(), plusRepositoryProvider.get(), bookTrackerRepositoryProvider.get(), trackingUtilsProvider.get(), searchTrackingRepositoryProvider.get(), appointmentTrackingHelperProvider.get(), bpsV4SelectedPatientSectionViewModelProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor. The parameter order here, in the
   * constructor and in newInstance must stay identical, because every argument is passed
   * positionally.
   */
  public static BookPaymentSummaryV4ViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PatientDetailsRepository> patientDetailsRepositoryProvider,
      Provider<IPlusRepository> iPlusRepositoryProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<BookPaymentSummaryV4TrackingUtils> trackingUtilsProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider,
      Provider<BpsV4SelectedPatientSectionViewModel> bpsV4SelectedPatientSectionViewModelProvider) {
    return new BookPaymentSummaryV4ViewModel_Factory(applicationProvider, preferenceUtilsProvider, connectionUtilsProvider, deviceUtilsProvider, accountsRepositoryProvider, patientDetailsRepositoryProvider, iPlusRepositoryProvider, plusRepositoryProvider, bookTrackerRepositoryProvider, trackingUtilsProvider, searchTrackingRepositoryProvider, appointmentTrackingHelperProvider, bpsV4SelectedPatientSectionViewModelProvider);
  }

  /**
   * Bypasses providers entirely: a caller that already holds the thirteen values can build the
   * view model with them. No null checks are made here, so any null goes straight to the view
   * model constructor.
   */
  public static BookPaymentSummaryV4ViewModel newInstance(Application application,
      PreferenceUtils preferenceUtils, ConnectionUtils connectionUtils, DeviceUtils deviceUtils,
      AccountsRepository accountsRepository, PatientDetailsRepository patientDetailsRepository,
      IPlusRepository iPlusRepository, PlusRepository plusRepository,
      BookTrackerRepository bookTrackerRepository, BookPaymentSummaryV4TrackingUtils trackingUtils,
      SearchTrackingRepository searchTrackingRepository,
      AppointmentTrackingHelper appointmentTrackingHelper,
      BpsV4SelectedPatientSectionViewModel bpsV4SelectedPatientSectionViewModel) {
    return new BookPaymentSummaryV4ViewModel(application, preferenceUtils, connectionUtils, deviceUtils, accountsRepository, patientDetailsRepository, iPlusRepository, plusRepository, bookTrackerRepository, trackingUtils, searchTrackingRepository, appointmentTrackingHelper, bpsV4SelectedPatientSectionViewModel);
  }
}
