/*
 * Runs field injection for AppointmentsActivity the first time its context is available, guarded
 * by the activity's injected flag.
 */
package com.priridex.appointments.listing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ListingContextListener implements OnContextAvailableListener {
  public final Hilt_AppointmentsActivity activity;

  public ListingContextListener(Hilt_AppointmentsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }
    // The flag is set before injecting, so if injection throws it stays true and the listener does
    // not try again.
    activity.injected = true;
    // generatedComponent() creates the component manager on its first call if it does not exist
    // yet.
    AppointmentsActivity_GeneratedInjector injector = ((AppointmentsActivity_GeneratedInjector) activity.generatedComponent());
    AppointmentsActivity appointmentsActivity = (AppointmentsActivity) activity;
    injector.injectAppointmentsActivity(appointmentsActivity);
  }
}
