/*
 * Timer task that runs after the cancellation wait time. It re-posts the current chat value so the
 * chat observers, including the cancellation popup check, run again, and then stops itself and the
 * activity's timer.
 */
package com.priridex.fabric.consult.connect.message;

import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel;

import java.util.Timer;
import java.util.TimerTask;

public final class CancellationPopupTimerTask extends TimerTask {
    public final MessageActivity activity;

    public CancellationPopupTimerTask(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public final void run() {
        // re-post the current chat so its observers run again
        MessageActivityViewModel viewModel = activity.viewModel;
        viewModel.setChat((Chat) viewModel.getChat().getValue());
        // Cancelling the task and then cancelling and purging the timer ends the timer thread, so
        // this task does not run again.
        cancel();
        Timer timer = activity.timer;
        if (timer != null) {
            timer.cancel();
            activity.timer.purge();
        }
    }
}
