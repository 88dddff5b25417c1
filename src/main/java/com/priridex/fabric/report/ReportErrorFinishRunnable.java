/*
 * Closes the given activity when run; posted with a delay after a successful report.
 */
package com.priridex.fabric.report;

public final class ReportErrorFinishRunnable implements Runnable {
  public final ReportErrorActivity activity;

  public ReportErrorFinishRunnable(ReportErrorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.finish();
  }
}
