/*
 * Dagger factory that builds a PatientDetailsViewModel from nine dependencies: an ErrorViewModel,
 * preference and connection utilities, the booking and search tracking repositories, the
 * patient-details repository, the Application, the accounts repository and an appointment tracking
 * helper. Each dependency arrives as a Provider stored in a field, and none is resolved until
 * get(). get() asks every provider for an instance and passes them to newInstance in constructor
 * order. create and the public constructor build the factory in the same way, and newInstance can
 * be called directly when all nine values are already available.
 */
package com.priridex.fabric.patientdetails;

import android.app.Application;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.doctor.viewmodel.ErrorViewModel;
import com.priridex.provider.profile.utils.AppointmentTrackingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatientDetailsViewModel_Factory implements Factory<PatientDetailsViewModel> {
  // Supplied through a Provider like every other dependency here, so how long its instance lives
  // depends on how that provider is bound.
  public final Provider<ErrorViewModel> errorViewModelProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  public final Provider<ConnectionUtils> connectionUtilsProvider;

  public final Provider<PatientDetailsRepository> patientDetailsRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<SearchTrackingRepository> searchTrackingRepositoryProvider;

  public final Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider;

  // This constructor only stores the providers. Resolving them here would fix one set of instances
  // for the whole life of the factory, instead of one set per get().
  public PatientDetailsViewModel_Factory(Provider<ErrorViewModel> errorViewModelProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<PatientDetailsRepository> patientDetailsRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider) {
    this.errorViewModelProvider = errorViewModelProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.patientDetailsRepositoryProvider = patientDetailsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.searchTrackingRepositoryProvider = searchTrackingRepositoryProvider;
    this.appointmentTrackingHelperProvider = appointmentTrackingHelperProvider;
  }

  @Override
  public final PatientDetailsViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order listed,
    // from ErrorViewModel first to AppointmentTrackingHelper last. If one of them throws, the
    // later providers are not called and no view model is built. Each successful call returns a
    // new view model.
    return newInstance(errorViewModelProvider.get(), preferenceUtilsProvider.get(), bookTrackerRepositoryProvider.get(), connectionUtilsProvider.get(), patientDetailsRepositoryProvider.get(), applicationProvider.get(), accountsRepositoryProvider.get(), searchTrackingRepositoryProvider.get(), appointmentTrackingHelperProvider.get());
  }

  // Static counterpart of the constructor. It takes the same nine providers in the same order.
  public static PatientDetailsViewModel_Factory create(
      Provider<ErrorViewModel> errorViewModelProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<PatientDetailsRepository> patientDetailsRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider) {
    return new PatientDetailsViewModel_Factory(errorViewModelProvider, preferenceUtilsProvider, bookTrackerRepositoryProvider, connectionUtilsProvider, patientDetailsRepositoryProvider, applicationProvider, accountsRepositoryProvider, searchTrackingRepositoryProvider, appointmentTrackingHelperProvider);
  }

  // The argument order matches the PatientDetailsViewModel constructor, and the Application
  // parameter is passed on under the name mApplication.
  public static PatientDetailsViewModel newInstance(ErrorViewModel errorViewModel,
      PreferenceUtils preferenceUtils, BookTrackerRepository bookTrackerRepository,
      ConnectionUtils connectionUtils, PatientDetailsRepository patientDetailsRepository,
      Application mApplication, AccountsRepository accountsRepository,
      SearchTrackingRepository searchTrackingRepository,
      AppointmentTrackingHelper appointmentTrackingHelper) {
    return new PatientDetailsViewModel(errorViewModel, preferenceUtils, bookTrackerRepository, connectionUtils, patientDetailsRepository, mApplication, accountsRepository, searchTrackingRepository, appointmentTrackingHelper);
  }
}
