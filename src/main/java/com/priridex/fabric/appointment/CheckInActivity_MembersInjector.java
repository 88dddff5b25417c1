/*
 * Fills the three injectable fields of a CheckInActivity from providers. The providers are fixed
 * at construction or through create. injectMembers asks each provider for a value on every call,
 * in this order: view model factory, analytics manager, request helper. The static inject methods
 * each set one field directly, so they can also be called alone, for example to set a single field
 * in a test.
 */
package com.priridex.fabric.appointment;

import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CheckInActivity_MembersInjector implements MembersInjector<CheckInActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<AppointmentRequestHelper> appointmentRequestHelperProvider;

  public CheckInActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<AppointmentRequestHelper> appointmentRequestHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.appointmentRequestHelperProvider = appointmentRequestHelperProvider;
  }

  public static MembersInjector<CheckInActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<AppointmentRequestHelper> appointmentRequestHelperProvider) {
    return new CheckInActivity_MembersInjector(viewModelFactoryProvider, firebaseAnalyticsManagerProvider, appointmentRequestHelperProvider);
  }

  @Override
  public void injectMembers(CheckInActivity instance) {
    // get is called on each injection, so whether instances are shared depends on each provider's
    // scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    injectAppointmentRequestHelper(instance, appointmentRequestHelperProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, and that field must stay reachable
   * from this package.
   */
  @InjectedFieldSignature("com.priridex.fabric.appointment.CheckInActivity.viewModelFactory")
  public static void injectViewModelFactory(CheckInActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.CheckInActivity.firebaseAnalyticsManager")
  public static void injectFirebaseAnalyticsManager(CheckInActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.CheckInActivity.appointmentRequestHelper")
  public static void injectAppointmentRequestHelper(CheckInActivity instance,
      AppointmentRequestHelper appointmentRequestHelper) {
    instance.appointmentRequestHelper = appointmentRequestHelper;
  }
}
