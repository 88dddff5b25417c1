/*
 * Opens FreeCreditActivity when an eligibility result is true and the activity is still alive,
 * using details stored in a string array.
 */
package com.priridex.fabric;

import android.app.Activity;

import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.payments.FreeCreditActivity;

import io.reactivex.functions.Consumer;

public final class FreeCreditStarter implements Consumer<Boolean> {
  public final Activity activity;
  public final String[] creditInfo;

  public FreeCreditStarter(Activity activity, String[] creditInfo) {
    this.activity = activity;
    this.creditInfo = creditInfo;
  }

  @Override public void accept(Boolean eligible) {
    if (eligible && CentralUtils.isActivityAlive(activity)) {
      // The arguments go in the order slot 1, slot 0, slot 2, which FreeCreditCheck fills with the
      // credit, the validity and the source.
      FreeCreditActivity.startActivity(activity, creditInfo[1], creditInfo[0], creditInfo[2]);
    }
  }
}
