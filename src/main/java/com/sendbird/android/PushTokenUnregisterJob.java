/*
 * Job that asks the server to remove one push token of a given type for the current user. It then
 * reports the outcome to an optional handler on the UI thread.
 */
package com.sendbird.android;

import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

public final class PushTokenUnregisterJob extends JobResultTask<Void, JsonElement> {
    public final String token;
    public final SendBird.PushTokenType tokenType;
    public final SendBird.UnregisterPushTokenHandler handler;

    public PushTokenUnregisterJob(SendBird.PushTokenType tokenType, SendBird.UnregisterPushTokenHandler handler, String token) {
        this.token = token;
        this.tokenType = tokenType;
        this.handler = handler;
    }

    public final void onResultForUiThread(JsonElement value, SendBirdException e) {
        // The handler receives only the exception and not the response body. A null handler means
        // no callback is made.
        if (this.handler != null) {
            this.handler.onUnregistered(e);
        }
    }

    public final JsonElement call() throws Exception {
        // A null token fails with an invalid-parameter error before any network request, and with
        // no current user the not-connected error is thrown.
        if (this.token == null) {
            throw new SendBirdException("Invalid arguments.", SendBirdException.ERR_INVALID_PARAMETER);
        } else {
            APIClient client = APIClient.getInstance();
            if (SendBird.getCurrentUser() == null) throw SocketManager.notConnectedException();
            // The token is URL-encoded before it is formatted into the endpoint, and the DELETE
            // request carries an empty JSON object.
            String url = String.format(API.USERS_USERID_PUSH_UNREGISTER.publicUrl(), androidx.compose.foundation.text.e_2.c(), this.tokenType.getValue(), API.urlEncodeUTF8(this.token));
            JsonObject params = new JsonObject();
            return client.delete(url, null, params);
        }
    }
}
