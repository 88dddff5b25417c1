/*
 * Fills the injectable fields of an AppointmentFragment from seven providers. The constructor and
 * create store the providers, and each injectMembers call assigns every field through its static
 * setter. The plus view manager and preference utils are obtained immediately. The other five are
 * wrapped in lazy holders that call their provider only on the first get(), so costly dependencies
 * are built only if the fragment actually uses them.
 */
package com.priridex.fabric.appointment;

import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.provider.profile.utils.AppointmentTrackingHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppointmentFragment_MembersInjector implements MembersInjector<AppointmentFragment> {
  /**
   * The fields hold providers, not values, so a second injectMembers call on another fragment asks
   * each provider again.
   */
  public final Provider<IPlusViewManager> plusViewManagerProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public final Provider<BookTrackerRepository> bookTrackerRepositoryProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public AppointmentFragment_MembersInjector(
      Provider<IPlusViewManager> plusViewManagerProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.plusViewManagerProvider = plusViewManagerProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.bookTrackerRepositoryProvider = bookTrackerRepositoryProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appointmentTrackingHelperProvider = appointmentTrackingHelperProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<AppointmentFragment> create(
      Provider<IPlusViewManager> plusViewManagerProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<BookTrackerRepository> bookTrackerRepositoryProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppointmentTrackingHelper> appointmentTrackingHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new AppointmentFragment_MembersInjector(plusViewManagerProvider, plusRepositoryProvider, bookTrackerRepositoryProvider, homeAttributionRepositoryProvider, viewModelFactoryProvider, appointmentTrackingHelperProvider, preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(AppointmentFragment instance) {
    // Eager: this provider runs now, and the fragment field holds the object itself.
    injectMPlusViewManager(instance, plusViewManagerProvider.get());
    // Each call builds a new lazy wrapper, so two injected fragments never share a wrapper, though
    // they may share the underlying object if the provider is scoped.
    injectPlusRepository(instance, DoubleCheck.lazy(plusRepositoryProvider));
    injectBookTrackerRepository(instance, DoubleCheck.lazy(bookTrackerRepositoryProvider));
    injectHomeAttributionRepository(instance, DoubleCheck.lazy(homeAttributionRepositoryProvider));
    // Deferring the view model factory means it is created only when the fragment first calls
    // get(), which must happen after injection has run.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectAppointmentTrackingHelper(instance, DoubleCheck.lazy(appointmentTrackingHelperProvider));
    // Eager like the view manager; the fragment can read preference utils directly without calling
    // get().
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.AppointmentFragment.mPlusViewManager")
  public static void injectMPlusViewManager(AppointmentFragment instance,
      IPlusViewManager mPlusViewManager) {
    // A direct assignment; it compiles only because the target field is not private.
    instance.mPlusViewManager = mPlusViewManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.AppointmentFragment.plusRepository")
  public static void injectPlusRepository(AppointmentFragment instance,
      Lazy<IPlusRepository> plusRepository) {
    // The fragment stores the lazy holder itself, so repeated get() calls on it return one cached
    // instance.
    instance.plusRepository = plusRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.AppointmentFragment.bookTrackerRepository")
  public static void injectBookTrackerRepository(AppointmentFragment instance,
      Lazy<BookTrackerRepository> bookTrackerRepository) {
    instance.bookTrackerRepository = bookTrackerRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.AppointmentFragment.homeAttributionRepository")
  public static void injectHomeAttributionRepository(AppointmentFragment instance,
      Lazy<HomeAttributionRepository> homeAttributionRepository) {
    instance.homeAttributionRepository = homeAttributionRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.AppointmentFragment.viewModelFactory")
  public static void injectViewModelFactory(AppointmentFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.AppointmentFragment.appointmentTrackingHelper")
  public static void injectAppointmentTrackingHelper(AppointmentFragment instance,
      Lazy<AppointmentTrackingHelper> appointmentTrackingHelper) {
    instance.appointmentTrackingHelper = appointmentTrackingHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.AppointmentFragment.preferenceUtils")
  public static void injectPreferenceUtils(AppointmentFragment instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
