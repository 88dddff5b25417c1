/*
 * Closes the held prescription activity when the view it is attached to is clicked; which view was
 * clicked does not matter.
 */
package com.priridex.fabric.phr.records;

import android.view.View;

public final class RayPrescriptionDismissListener implements View.OnClickListener {
  public final RayPrescriptionActivity activity;

  public RayPrescriptionDismissListener(RayPrescriptionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
