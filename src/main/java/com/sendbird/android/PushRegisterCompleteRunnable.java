/*
 * Runnable that finishes a push token request using the stored exception and listener. On error it
 * logs, resets the token status to Empty for code 400111, and calls onError. On success it sets
 * the status to Empty and calls onComplete(false, null). The listener is optional in both
 * branches.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

public final class PushRegisterCompleteRunnable
implements Runnable {
    public final SendBirdException exception;
    public final SendBirdPushHelper.OnPushRequestCompleteListener listener;
    public final String pushToken;

    public PushRegisterCompleteRunnable(SendBirdException sendBirdException, SendBirdPushHelper.OnPushRequestCompleteListener onPushRequestCompleteListener, String pushToken) {
        this.exception = sendBirdException;
        this.pushToken = pushToken;
        this.listener = onPushRequestCompleteListener;
    }

    @Override
    public final void run() {
        SendBirdPushHelper.OnPushRequestCompleteListener onPushRequestCompleteListener = this.listener;
        String token = this.pushToken;
        SendBirdException sendBirdException = this.exception;
        if (sendBirdException != null) {
            Logger.e(sendBirdException);
            // Only this one code changes the stored token status; any other error leaves the
            // status as it was.
            if (sendBirdException.getCode() == 400111) {
                SendBirdPushHelper.setTokenStatus(SendBirdPushHelper.RegisterTokenStatus.Empty, token);
            }
            if (onPushRequestCompleteListener != null) {
                onPushRequestCompleteListener.onError(sendBirdException);
            }
            return;
        }
        SendBirdPushHelper.setTokenStatus(SendBirdPushHelper.RegisterTokenStatus.Empty, token);
        if (onPushRequestCompleteListener != null) {
            onPushRequestCompleteListener.onComplete(false, null);
        }
    }
}
