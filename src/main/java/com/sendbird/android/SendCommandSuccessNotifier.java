/*
 * Runnable that reports a successful send with the job's command, false and a null error; a null
 * handler means no call.
 */
package com.sendbird.android;

public final class SendCommandSuccessNotifier implements Runnable {
    public final SendCommandJob job;

    public SendCommandSuccessNotifier(SendCommandJob job) {
        this.job = job;
    }

    @Override
    public final void run() {
        if (job.handler != null) {
            job.handler.onResult(job.command, false, null);
        }
    }
}
