/*
 * Runs member injection for a MedicineInfoActivity when its context first becomes available,
 * casting the generated component to the injector interface.
 */
package com.priridex.fabric.module.order.medicineinfo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MedicineInfoContextListener implements OnContextAvailableListener {
  private final BaseMedicineInfoActivity activity;

  public MedicineInfoContextListener(BaseMedicineInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The injected flag keeps any later context callback from injecting a second time.
    if (!activity.injected) {
      activity.injected = true;
      ((MedicineInfoActivity_GeneratedInjector) activity.generatedComponent())
          .injectMedicineInfoActivity((MedicineInfoActivity) activity);
    }
  }
}
