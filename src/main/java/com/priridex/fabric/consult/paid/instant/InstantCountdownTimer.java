/*
 * Shows the remaining waiting time on InstantActivity's timer text, updating on each tick and
 * ending on "0 : 00"; it only changes text and does not trigger allocation.
 */
package com.priridex.fabric.consult.paid.instant;

import android.os.CountDownTimer;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.TimeUtils;

public final class InstantCountdownTimer
  extends CountDownTimer
{
  public final InstantActivity activity;

  public InstantCountdownTimer(InstantActivity activity, long millisInFuture,
      long countDownInterval)
  {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    activity.timerTextView.setText("0 : 00");
  }

  @Override
  public void onTick(long millisUntilFinished) {
    long minuteInMillis = TimeUtils.ONE_MINUTE_IN_MILLIS;
    // Minutes are the whole ONE_MINUTE_IN_MILLIS units of the remaining time, and seconds the
    // leftover whole ONE_SECOND_IN_MILLIS units padded to two digits, so a leftover of 5 shows as
    // "05".
    String minutes = String.valueOf(millisUntilFinished / minuteInMillis);
    String seconds = String.format("%02d", Long.valueOf(millisUntilFinished % minuteInMillis / TimeUtils.ONE_SECOND_IN_MILLIS));
    activity.timerTextView.setText(activity.getString(R.string.time_instant_doctor, minutes, seconds));
  }
}
