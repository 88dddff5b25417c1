/*
 * Emits whether the free credit offer applies, reading stored preferences and recording details in
 * the given array. Slot 0 gets the validity, and slots 1 and 2 get the credit and its source only
 * when the offer is eligible.
 */
package com.priridex.fabric;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.TimeUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class FreeCreditCheck implements SingleOnSubscribe<Boolean> {
  public final MainActivityDelegate delegate;
  public final String[] creditInfo;

  public FreeCreditCheck(MainActivityDelegate delegate, String[] creditInfo) {
    this.delegate = delegate;
    this.creditInfo = creditInfo;
  }

  @Override public void subscribe(SingleEmitter<Boolean> emitter) throws InterruptedException {
    PreferenceUtils preferenceUtils = delegate.preferenceUtils;
    String validity = preferenceUtils.getStringPreference("free_credit_validity", "");
    creditInfo[0] = validity;
    long dayDifference = TimeUtils.getDayDifference(validity, true);
    boolean isDismissed = preferenceUtils.getBooleanPreference("free_credit_dismissed", false);
    // For example, a day difference of 3 with no dismissal emits true; 0, a negative value or a
    // dismissal emits false.
    boolean eligible = dayDifference > 0 && !isDismissed;
    if (eligible) {
      creditInfo[1] = preferenceUtils.getStringPreference("free_credit", "");
      creditInfo[2] = preferenceUtils.getStringPreference("free_credit_source", "");
      // An eligible result is delayed by one second on the subscribing thread.
      Thread.sleep(1000);
    }
    emitter.onSuccess(eligible);
  }
}
