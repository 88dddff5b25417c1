/*
 * Runs an Android countdown that, on expiry, marks itself finished and sends a local broadcast
 * with the TIMER_FINISHED action to receivers in the same process. startTimer clears the flag
 * before starting, and isFinished reports it.
 */
package com.priridex.fabric.module.order.misc;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class SlotCountDownTimer extends CountDownTimer {
  public final Context context;

  public boolean finished;

  public SlotCountDownTimer(Context context, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);

    this.context = context;
  }

  public void startTimer() {
    // Reset before starting so a restarted timer no longer reports the previous run as finished.
    this.finished = false;

    start();
  }

  public void cancelTimer() {
    cancel();
  }

  public boolean isFinished() {
    return finished;
  }

  @Override
  public void onTick(long millisUntilFinished) {
  }

  @Override
  public void onFinish() {
    finished = true;

    LocalBroadcastManager.getInstance(context)
                         .sendBroadcast(new Intent(TIMER_FINISHED));
  }

  public static final String TIMER_FINISHED = "timer_finished";
}
