// A stand-in for the Sendbird Chat SDK (com.sendbird.android), which no Maven registry serves.
package com.sendbird.android;

import org.json.JSONObject;

/** A chat user as the server describes it. */
public class User {

    public enum ConnectionStatus { NON_AVAILABLE, ONLINE, OFFLINE }

    final String userId;
    final String nickname;
    final String profileUrl;
    final ConnectionStatus connectionStatus;

    User(JSONObject json) {
        userId = json.optString("user_id", "");
        nickname = json.optString("nickname", "");
        profileUrl = json.optString("profile_url", "");
        if (!json.has("is_online")) {
            connectionStatus = ConnectionStatus.NON_AVAILABLE;
        } else {
            connectionStatus = json.optBoolean("is_online") ? ConnectionStatus.ONLINE : ConnectionStatus.OFFLINE;
        }
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }
}
