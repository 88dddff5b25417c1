/*
 * Fills the injectable fields of BookAppointmentActivity from thirteen Dagger providers. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. That call fetches the first six dependencies at once with get() and wraps the other seven
 * in DoubleCheck.lazy, so each of those is built on its first Lazy.get() and then reused. Each
 * static inject method assigns the one field named in its InjectedFieldSignature, so the
 * activity's fields must stay non-private and keep those names and types.
 */
package com.priridex.fabric.appointment;

import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils;
import com.priridex.fabric.search.vncall.VnCallHelper;
import com.priridex.provider.profile.utils.AppointmentTrackingHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Records that javax.inject.Named acts as a qualifier in this class; it is used on
 * injectMRetrofit.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BookAppointmentActivity_MembersInjector implements MembersInjector<BookAppointmentActivity> {
  /**
   * Stands for the Retrofit binding qualified as client_base_health_api, as the Named annotation
   * on injectMRetrofit shows.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<VnCallHelper> vnCallHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<IPlusViewManager> plusViewManagerProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<IPlusRepository> plusRepositoryProvider;

  /**
   * This provider and the ones below it are not called in injectMembers; they are wrapped in Lazy
   * and resolved only when the activity first asks.
   */
  private final Provider<TimeSlotsRepository> timeSlotsRepositoryProvider;

  private final Provider<TimeSlotDeepLinkHelper> timeSlotDeepLinkHelperProvider;

  private final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  private final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  private final Provider<SearchTrackingRepository> searchTrackingRepositoryProvider;

  private final Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider;

  private final Provider<BookAbTestUtils> bookAbTestUtilsProvider;

  /**
   * The parameters follow the same order as the fields, and none of the providers is called here.
   */
  public BookAppointmentActivity_MembersInjector(Provider<Retrofit> retrofitProvider,
      Provider<VnCallHelper> vnCallHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<IPlusViewManager> plusViewManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<TimeSlotsRepository> timeSlotsRepositoryProvider,
      Provider<TimeSlotDeepLinkHelper> timeSlotDeepLinkHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider,
      Provider<BookAbTestUtils> bookAbTestUtilsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.vnCallHelperProvider = vnCallHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.plusViewManagerProvider = plusViewManagerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.timeSlotsRepositoryProvider = timeSlotsRepositoryProvider;
    this.timeSlotDeepLinkHelperProvider = timeSlotDeepLinkHelperProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
    this.searchTrackingRepositoryProvider = searchTrackingRepositoryProvider;
    this.appointmentTrackingHelperProvider = appointmentTrackingHelperProvider;
    this.bookAbTestUtilsProvider = bookAbTestUtilsProvider;
  }

  /**
   * Static factory that forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<BookAppointmentActivity> create(
      Provider<Retrofit> retrofitProvider, Provider<VnCallHelper> vnCallHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<IPlusViewManager> plusViewManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<TimeSlotsRepository> timeSlotsRepositoryProvider,
      Provider<TimeSlotDeepLinkHelper> timeSlotDeepLinkHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider,
      Provider<BookAbTestUtils> bookAbTestUtilsProvider) {
    return new BookAppointmentActivity_MembersInjector(retrofitProvider, vnCallHelperProvider, firebaseAnalyticsManagerProvider, plusViewManagerProvider, preferenceUtilsProvider, plusRepositoryProvider, timeSlotsRepositoryProvider, timeSlotDeepLinkHelperProvider, homeAttributionRepositoryProvider, bookTrackerRepositoryProvider, searchTrackingRepositoryProvider, appointmentTrackingHelperProvider, bookAbTestUtilsProvider);
  }

  @Override
  public void injectMembers(BookAppointmentActivity instance) {
    // The six eager get() calls run here, so an error building any of them appears during
    // injection, while the lazy seven can only fail on first use.
    injectMRetrofit(instance, retrofitProvider.get());
    injectVnCallHelper(instance, vnCallHelperProvider.get());
    injectMFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    injectMPlusViewManager(instance, plusViewManagerProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectPlusRepository(instance, plusRepositoryProvider.get());
    // DoubleCheck.lazy caches the first value, so repeated get() calls on this Lazy return one
    // instance, whatever the binding's own scope.
    injectTimeSlotsRepository(instance, DoubleCheck.lazy(timeSlotsRepositoryProvider));
    injectDeeplinkHelper(instance, DoubleCheck.lazy(timeSlotDeepLinkHelperProvider));
    injectHomeAttributionRepositoryLazy(instance, DoubleCheck.lazy(homeAttributionRepositoryProvider));
    injectBookTrackerRepositoryLazy(instance, DoubleCheck.lazy(bookTrackerRepositoryProvider));
    injectSearchTrackingRepositoryLazy(instance, DoubleCheck.lazy(searchTrackingRepositoryProvider));
    injectAppointmentTrackingHelper(instance, DoubleCheck.lazy(appointmentTrackingHelperProvider));
    injectBookAbTestUtils(instance, DoubleCheck.lazy(bookAbTestUtilsProvider));
  }

  /**
   * The Named qualifier marks which Retrofit binding this field expects.
   */
  @Named("client_base_health_api")
  @InjectedFieldSignature("com.priridex.fabric.appointment.BookAppointmentActivity.mRetrofit")
  public static void injectMRetrofit(BookAppointmentActivity instance, Retrofit mRetrofit) {
    // The field is set directly, which is why it cannot be private in the activity.
    instance.mRetrofit = mRetrofit;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.BookAppointmentActivity.vnCallHelper")
  public static void injectVnCallHelper(BookAppointmentActivity instance, VnCallHelper vnCallHelper) {
    instance.vnCallHelper = vnCallHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.BookAppointmentActivity.mFirebaseAnalyticsManager")
  public static void injectMFirebaseAnalyticsManager(BookAppointmentActivity instance,
      FirebaseAnalyticsManager mFirebaseAnalyticsManager) {
    instance.mFirebaseAnalyticsManager = mFirebaseAnalyticsManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.BookAppointmentActivity.mPlusViewManager")
  public static void injectMPlusViewManager(BookAppointmentActivity instance,
      IPlusViewManager mPlusViewManager) {
    instance.mPlusViewManager = mPlusViewManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.BookAppointmentActivity.preferenceUtils")
  public static void injectPreferenceUtils(BookAppointmentActivity instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.BookAppointmentActivity.plusRepository")
  public static void injectPlusRepository(BookAppointmentActivity instance,
      IPlusRepository plusRepository) {
    instance.plusRepository = plusRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.BookAppointmentActivity.timeSlotsRepository")
  public static void injectTimeSlotsRepository(BookAppointmentActivity instance,
      Lazy<TimeSlotsRepository> timeSlotsRepository) {
    // The Lazy wrapper itself is stored, and the activity calls get() on it to obtain the
    // repository.
    instance.timeSlotsRepository = timeSlotsRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.BookAppointmentActivity.deeplinkHelper")
  public static void injectDeeplinkHelper(BookAppointmentActivity instance,
      Lazy<TimeSlotDeepLinkHelper> deeplinkHelper) {
    instance.deeplinkHelper = deeplinkHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.BookAppointmentActivity.homeAttributionRepositoryLazy")
  public static void injectHomeAttributionRepositoryLazy(BookAppointmentActivity instance,
      Lazy<HomeAttributionRepository> homeAttributionRepositoryLazy) {
    instance.homeAttributionRepositoryLazy = homeAttributionRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.BookAppointmentActivity.bookTrackerRepositoryLazy")
  public static void injectBookTrackerRepositoryLazy(BookAppointmentActivity instance,
      Lazy<BookTrackerRepository> bookTrackerRepositoryLazy) {
    // Like the other Lazy fields, this holds a wrapper that has not resolved anything until its
    // first get().
    instance.bookTrackerRepositoryLazy = bookTrackerRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.BookAppointmentActivity.searchTrackingRepositoryLazy")
  public static void injectSearchTrackingRepositoryLazy(BookAppointmentActivity instance,
      Lazy<SearchTrackingRepository> searchTrackingRepositoryLazy) {
    instance.searchTrackingRepositoryLazy = searchTrackingRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.BookAppointmentActivity.appointmentTrackingHelper")
  public static void injectAppointmentTrackingHelper(BookAppointmentActivity instance,
      Lazy<AppointmentTrackingHelper> appointmentTrackingHelper) {
    instance.appointmentTrackingHelper = appointmentTrackingHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.BookAppointmentActivity.bookAbTestUtils")
  public static void injectBookAbTestUtils(BookAppointmentActivity instance,
      Lazy<BookAbTestUtils> bookAbTestUtils) {
    // Last of the thirteen assignments; injectMembers calls this method last.
    instance.bookAbTestUtils = bookAbTestUtils;
  }
}
