/*
 * Dagger-generated members injector that fills the three @Inject fields of
 * AppointmentDetailsActivity. It keeps one Provider per field. injectMembers calls each provider's
 * get() and passes the value to a static per-field setter, which writes the public field directly.
 * The static setters can also be called on their own, and each names its target field in
 * InjectedFieldSignature.
 */
package com.priridex.fabric.appointment;

import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.location.PriridexLocationUpdates;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppointmentDetailsActivity_MembersInjector implements MembersInjector<AppointmentDetailsActivity> {
  // Providers are stored rather than values, so each injectMembers call asks for get() again.
  // Whether that returns a new or a shared instance depends on the binding's scope.
  public final Provider<AppointmentDetailsViewModel> appointmentDetailsViewModelProvider;

  public final Provider<IPlusViewManager> plusViewManagerProvider;

  public final Provider<PriridexLocationUpdates> priridexLocationUpdatesProvider;

  public AppointmentDetailsActivity_MembersInjector(
      Provider<AppointmentDetailsViewModel> appointmentDetailsViewModelProvider,
      Provider<IPlusViewManager> plusViewManagerProvider,
      Provider<PriridexLocationUpdates> priridexLocationUpdatesProvider) {
    this.appointmentDetailsViewModelProvider = appointmentDetailsViewModelProvider;
    this.plusViewManagerProvider = plusViewManagerProvider;
    this.priridexLocationUpdatesProvider = priridexLocationUpdatesProvider;
  }

  // Static factory that does the same as the constructor, returning the injector typed as
  // MembersInjector.
  public static MembersInjector<AppointmentDetailsActivity> create(
      Provider<AppointmentDetailsViewModel> appointmentDetailsViewModelProvider,
      Provider<IPlusViewManager> plusViewManagerProvider,
      Provider<PriridexLocationUpdates> priridexLocationUpdatesProvider) {
    return new AppointmentDetailsActivity_MembersInjector(appointmentDetailsViewModelProvider, plusViewManagerProvider, priridexLocationUpdatesProvider);
  }

  // Sets the view model, the plus view manager and the location updates, in that order. All three
  // must be set before onCreate reads them.
  @Override
  public void injectMembers(AppointmentDetailsActivity instance) {
    injectMAppointmentDetailsViewModel(instance, appointmentDetailsViewModelProvider.get());
    injectMPlusViewManager(instance, plusViewManagerProvider.get());
    injectPriridexLocationUpdates(instance, priridexLocationUpdatesProvider.get());
  }

  // Assigns the field directly, so the target field must stay non-private.
  @InjectedFieldSignature("com.priridex.fabric.appointment.AppointmentDetailsActivity.mAppointmentDetailsViewModel")
  public static void injectMAppointmentDetailsViewModel(AppointmentDetailsActivity instance,
      AppointmentDetailsViewModel mAppointmentDetailsViewModel) {
    instance.mAppointmentDetailsViewModel = mAppointmentDetailsViewModel;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.AppointmentDetailsActivity.mPlusViewManager")
  public static void injectMPlusViewManager(AppointmentDetailsActivity instance,
      IPlusViewManager mPlusViewManager) {
    instance.mPlusViewManager = mPlusViewManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.appointment.AppointmentDetailsActivity.priridexLocationUpdates")
  public static void injectPriridexLocationUpdates(AppointmentDetailsActivity instance,
      PriridexLocationUpdates priridexLocationUpdates) {
    instance.priridexLocationUpdates = priridexLocationUpdates;
  }
}
