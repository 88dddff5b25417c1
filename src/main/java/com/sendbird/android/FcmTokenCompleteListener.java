/*
 * Receives the result of a Firebase InstanceId token task and hands the push-token listener either
 * the token or an error message. A failed or empty result is reported with a SendBirdException
 * carrying code 800220.
 */
package com.sendbird.android;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public final class FcmTokenCompleteListener implements OnCompleteListener<InstanceIdResult> {

    public String errorMessage;
    public final OnPushTokenReceiveListener listener;

    public FcmTokenCompleteListener(OnPushTokenReceiveListener listener) {
        this.listener = listener;
        // Default text used when the task failed without a usable exception message.
        errorMessage = "FCM token access failure.";
    }

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        if (!task.isSuccessful()) {
            if (listener != null) {
                final Exception taskE = task.getException();
                if (taskE != null && !TextUtils.isEmpty(taskE.getMessage())) {
                    // Writes into the field, so a later failed task on the same listener that has
                    // no message of its own reports this message, not the default.
                    errorMessage = taskE.getMessage();
                }
                listener.onReceived(errorMessage, new SendBirdException(errorMessage, 800220));
            }

            return;
        }

        InstanceIdResult idResult = task.getResult();
        // A successful task with a null result is still reported as a failure.
        if (idResult != null) {
            String regiTokenAsString = idResult.getToken();

            if (listener != null) {
                listener.onReceived(regiTokenAsString, null);
            }
        } else if (listener != null) {
            // The first argument is fixed text, while the exception carries errorMessage, which is
            // the default unless an earlier failure replaced it.
            listener.onReceived(
                    "Getting FCM token is failed",
                    new SendBirdException(errorMessage, 800220)
            );
        }
    }
}
