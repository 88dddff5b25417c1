/*
 * When Firebase reports a token refresh, reads the current instance ID token and hands it to
 * SendBirdPushHelper.onNewToken, skipping it when null.
 */
package com.sendbird.android

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService

class SendBirdFirebaseInstanceIDService : FirebaseInstanceIdService() {

    override fun onTokenRefresh() {
        val token = FirebaseInstanceId.getInstance().token
        if (token != null) {
            SendBirdPushHelper.onNewToken(token)
        }
    }

    companion object {}
}
