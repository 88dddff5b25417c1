/*
 * Injects AppointmentsDetailActivity once its context becomes available. The listener checks and
 * then sets the activity's injected flag. It then casts the activity's Hilt component to the entry
 * point and the activity to its concrete type before injecting.
 */
package com.priridex.appointments.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DetailContextListener implements OnContextAvailableListener {
  public final Hilt_AppointmentsDetailActivity activity;

  public DetailContextListener(Hilt_AppointmentsDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag turns later context callbacks into no-ops, so fields are set at most once per
    // activity instance.
    if (activity.injected) {
      return;
    }
    activity.injected = true;
    AppointmentsDetailActivity_GeneratedInjector injector = ((AppointmentsDetailActivity_GeneratedInjector) activity.generatedComponent());
    // This cast throws ClassCastException unless the activity really is an
    // AppointmentsDetailActivity.
    AppointmentsDetailActivity appointmentsDetailActivity = (AppointmentsDetailActivity) activity;
    injector.injectAppointmentsDetailActivity(appointmentsDetailActivity);
  }
}
