/*
 * Assembles BookPaymentSummaryViewModel from sixteen providers. Five of them deliver other view
 * models for the screen's sections: the checkout toolbar, appointment confirmation, patient
 * change, WhatsApp consent and coupon list. The constructor and create only store the providers;
 * get() resolves all of them on each call and passes the results positionally to newInstance,
 * which invokes the view model constructor. CouponListViewModel and
 * ConfirmAppointmentSectionViewModel take their own toolbar and tracking dependencies. Whether
 * those share instances with the ones passed here depends on how each binding is scoped, not on
 * this class.
 */
package com.priridex.fabric.patientdetails.viewmodels;

import android.app.Application;

import com.zenvania.droid.plus.common.data.PlusRepository;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.accounts.whatsapp.WhatsAppConsentViewModel;
import com.priridex.book.BookPaymentSummaryTrackingUtils;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.patientdetails.PatientDetailsRepository;
import com.priridex.provider.profile.utils.AppointmentTrackingHelper;
import com.priridex.provider.profile.utils.CouponCodeHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookPaymentSummaryViewModel_Factory implements Factory<BookPaymentSummaryViewModel> {
  /**
   * This toolbar view model is given straight to the screen model. The coupon list also takes a
   * toolbar in its constructor, so whether both receive the same object is decided by the
   * binding's scope.
   */
  public final Provider<BookCheckoutToolbarViewModel> bookCheckoutToolbarViewModelProvider;

  /**
   * This is the confirmation section child. Its constructor takes Resources and the
   * com.priridex.book tracking utils, so resolving this provider can in turn resolve those
   * dependencies.
   */
  public final Provider<ConfirmAppointmentSectionViewModel> confirmAppointmentSectionViewModelProvider;

  public final Provider<ChangePatientSectionViewModel> changePatientSectionViewModelProvider;

  /**
   * The WhatsApp consent view model comes from the accounts package. A binding for it must exist
   * in the same dependency graph as this factory, or the graph cannot supply this provider.
   */
  public final Provider<WhatsAppConsentViewModel> whatsAppConsentViewModelProvider;

  /**
   * This is the coupon list child. Its constructor takes the toolbar view model, the patient
   * details repository, preference utilities and the accounts repository.
   */
  public final Provider<CouponListViewModel> couponListViewModelProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  public final Provider<ConnectionUtils> connectionUtilsProvider;

  public final Provider<PatientDetailsRepository> patientDetailsRepositoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<PlusRepository> plusRepositoryProvider;

  public final Provider<SearchTrackingRepository> searchTrackingRepositoryProvider;

  /**
   * This is the BookPaymentSummaryTrackingUtils from com.priridex.book, not the V4 tracking utils.
   * ConfirmAppointmentSectionViewModel receives the same type through a separate provider call.
   */
  public final Provider<BookPaymentSummaryTrackingUtils> trackingUtilsProvider;

  /**
   * The coupon code handler has no counterpart in the V4 factory, which takes DeviceUtils and the
   * V4 tracking utils instead.
   */
  public final Provider<CouponCodeHandler> couponCodeHandlerProvider;

  public final Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider;

  /**
   * The constructor only assigns fields. No provider is called here, so constructing the factory
   * never builds any of the sixteen dependencies.
   */
  public BookPaymentSummaryViewModel_Factory(
      Provider<BookCheckoutToolbarViewModel> bookCheckoutToolbarViewModelProvider,
      Provider<ConfirmAppointmentSectionViewModel> confirmAppointmentSectionViewModelProvider,
      Provider<ChangePatientSectionViewModel> changePatientSectionViewModelProvider,
      Provider<WhatsAppConsentViewModel> whatsAppConsentViewModelProvider,
      Provider<CouponListViewModel> couponListViewModelProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<PatientDetailsRepository> patientDetailsRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<BookPaymentSummaryTrackingUtils> trackingUtilsProvider,
      Provider<CouponCodeHandler> couponCodeHandlerProvider,
      Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider) {
    this.bookCheckoutToolbarViewModelProvider = bookCheckoutToolbarViewModelProvider;
    this.confirmAppointmentSectionViewModelProvider = confirmAppointmentSectionViewModelProvider;
    this.changePatientSectionViewModelProvider = changePatientSectionViewModelProvider;
    this.whatsAppConsentViewModelProvider = whatsAppConsentViewModelProvider;
    this.couponListViewModelProvider = couponListViewModelProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
    this.connectionUtilsProvider = connectionUtilsProvider;
    this.patientDetailsRepositoryProvider = patientDetailsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.searchTrackingRepositoryProvider = searchTrackingRepositoryProvider;
    this.trackingUtilsProvider = trackingUtilsProvider;
    this.couponCodeHandlerProvider = couponCodeHandlerProvider;
    this.appointmentTrackingHelperProvider = appointmentTrackingHelperProvider;
  }

  @Override
  public final BookPaymentSummaryViewModel get() {
    // Each call builds a new screen model and requests every dependency again, left to right: the
    // five child view models first, then the utilities and repositories. An exception from any
    // provider ends the call before the view model constructor runs.
    return newInstance(bookCheckoutToolbarViewModelProvider.get(), confirmAppointmentSectionViewModelProvider.get(), changePatientSectionViewModelProvider.get(), whatsAppConsentViewModelProvider.get(), couponListViewModelProvider.get(), preferenceUtilsProvider.get(), bookTrackerRepositoryProvider.get(), connectionUtilsProvider.get(), patientDetailsRepositoryProvider.get(), applicationProvider.get(), accountsRepositoryProvider.get(), plusRepositoryProvider.get(), searchTrackingRepositoryProvider.get(), trackingUtilsProvider.get(), couponCodeHandlerProvider.get(), appointmentTrackingHelperProvider.get());
  }

  /**
   * This static factory method uses the constructor's parameter order. When adding or removing a
   * dependency, keep this list, the constructor, the fields, get() and newInstance aligned.
   */
  public static BookPaymentSummaryViewModel_Factory create(
      Provider<BookCheckoutToolbarViewModel> bookCheckoutToolbarViewModelProvider,
      Provider<ConfirmAppointmentSectionViewModel> confirmAppointmentSectionViewModelProvider,
      Provider<ChangePatientSectionViewModel> changePatientSectionViewModelProvider,
      Provider<WhatsAppConsentViewModel> whatsAppConsentViewModelProvider,
      Provider<CouponListViewModel> couponListViewModelProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<ConnectionUtils> connectionUtilsProvider,
      Provider<PatientDetailsRepository> patientDetailsRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<BookPaymentSummaryTrackingUtils> trackingUtilsProvider,
      Provider<CouponCodeHandler> couponCodeHandlerProvider,
      Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider) {
    return new BookPaymentSummaryViewModel_Factory(bookCheckoutToolbarViewModelProvider, confirmAppointmentSectionViewModelProvider, changePatientSectionViewModelProvider, whatsAppConsentViewModelProvider, couponListViewModelProvider, preferenceUtilsProvider, bookTrackerRepositoryProvider, connectionUtilsProvider, patientDetailsRepositoryProvider, applicationProvider, accountsRepositoryProvider, plusRepositoryProvider, searchTrackingRepositoryProvider, trackingUtilsProvider, couponCodeHandlerProvider, appointmentTrackingHelperProvider);
  }

  /**
   * This direct construction path skips the providers. The caller supplies child view models and
   * services that are already built, and the argument order mirrors the
   * BookPaymentSummaryViewModel constructor exactly.
   */
  public static BookPaymentSummaryViewModel newInstance(
      BookCheckoutToolbarViewModel bookCheckoutToolbarViewModel,
      ConfirmAppointmentSectionViewModel confirmAppointmentSectionViewModel,
      ChangePatientSectionViewModel changePatientSectionViewModel,
      WhatsAppConsentViewModel whatsAppConsentViewModel,
      CouponListViewModel couponListViewModel, PreferenceUtils preferenceUtils,
      BookTrackerRepository bookTrackerRepository, ConnectionUtils connectionUtils,
      PatientDetailsRepository patientDetailsRepository, Application application,
      AccountsRepository accountsRepository, PlusRepository plusRepository,
      SearchTrackingRepository searchTrackingRepository,
      BookPaymentSummaryTrackingUtils trackingUtils, CouponCodeHandler couponCodeHandler,
      AppointmentTrackingHelper appointmentTrackingHelper) {
    return new BookPaymentSummaryViewModel(bookCheckoutToolbarViewModel, confirmAppointmentSectionViewModel, changePatientSectionViewModel, whatsAppConsentViewModel, couponListViewModel, preferenceUtils, bookTrackerRepository, connectionUtils, patientDetailsRepository, application, accountsRepository, plusRepository, searchTrackingRepository, trackingUtils, couponCodeHandler, appointmentTrackingHelper);
  }
}
