/*
 * Push-token registration callback that updates the stored status for its token. Error code 400111
 * sets the status to Empty, and a SUCCESS status with no error sets it to PushTokenRegistered. Any
 * other outcome leaves the status unchanged.
 */
package com.sendbird.android;

import com.sendbird.android.log.Logger;

public final class PushTokenRegisterHandler
implements SendBird.RegisterPushTokenWithStatusHandler {
    public final String pushToken;

    public PushTokenRegisterHandler(String pushToken) {
        this.pushToken = pushToken;
    }

    @Override
    public final void onRegistered(SendBird.PushTokenRegistrationStatus pushTokenRegistrationStatus, SendBirdException sendBirdException) {
        String token = this.pushToken;
        if (sendBirdException != null) {
            // Every error is logged, whatever its code.
            Logger.e(sendBirdException);
            if (sendBirdException.getCode() == 400111) {
                SendBirdPushHelper.setTokenStatus(SendBirdPushHelper.RegisterTokenStatus.Empty, token);
            }
        } else if (pushTokenRegistrationStatus == SendBird.PushTokenRegistrationStatus.SUCCESS) {
            SendBirdPushHelper.setTokenStatus(SendBirdPushHelper.RegisterTokenStatus.PushTokenRegistered, token);
        }
    }
}
