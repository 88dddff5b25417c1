/*
 * Runnable that reports a failed send to the job's handler with the job's command, false and the
 * error; a null handler means no call.
 */
package com.sendbird.android;

public final class SendCommandFailureNotifier implements Runnable {
    public final SendCommandJob job;
    public final SendBirdException error;

    public SendCommandFailureNotifier(SendCommandJob job, SendBirdException error) {
        this.job = job;
        this.error = error;
    }

    @Override
    public final void run() {
        if (job.handler != null) {
            job.handler.onResult(job.command, false, error);
        }
    }
}
