/*
 * Background job that updates the connected user's nickname, profile URL and preferred languages
 * through the API, then writes the reply into the current User. call builds a JSON body from the
 * non-null fields, sends it, copies nickname and profile_url from the reply, then passes the same
 * reply to User.updateFromJson. onResultForUiThread forwards only the error to the handler.
 */
package com.sendbird.android;

import com.sendbird.android.shadow.com.google.gson.JsonArray;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.util.List;

public final class UpdateCurrentUserJob extends JobResultTask {
    public final String nickname;
    public final String profileUrl;
    public final List<String> discoveryKeys;
    public final List<String> preferredLanguages;
    public final SendBird.UserInfoUpdateHandler handler;

    public UpdateCurrentUserJob(String nickname,
                                String profileUrl,
                                List<String> preferredLanguages,
                                SendBird.UserInfoUpdateHandler handler) {
        this.nickname = nickname;
        this.profileUrl = profileUrl;
        this.discoveryKeys = null;
        this.preferredLanguages = preferredLanguages;
        this.handler = handler;
    }

    @Override
    public final Object call() throws Exception {
        APIClient client = APIClient.getInstance();
        // Fails before any request is built when there is no current user, using the exception
        // from SocketManager.connectionRequiredException.
        if (SendBird.getCurrentUser() == null) {
            throw SocketManager.connectionRequiredException();
        }

        JsonObject queryJson = new JsonObject();
        // Null fields are left out, so a job with only a nickname sends a body holding just the
        // nickname key.
        if (nickname != null) {
            queryJson.addProperty("nickname", nickname);
        }
        if (profileUrl != null) {
            queryJson.addProperty("profile_url", profileUrl);
        }

        if (discoveryKeys != null) {
            JsonArray array = new JsonArray();
            for (String discoveryKey : discoveryKeys) {
                array.add(discoveryKey);
            }
            queryJson.add("discovery_keys", array);
        }

        // An empty list still sends an empty preferred_languages array, while null leaves the key
        // out entirely.
        if (preferredLanguages != null) {
            JsonArray array = new JsonArray();
            for (String language : preferredLanguages) {
                array.add(language);
            }
            queryJson.add("preferred_languages", array);
        }

        JsonElement jsonElement = client.updateUserProfile(
                String.format(API.USERS_USERID.publicUrl(), androidx.compose.foundation.text.e_2.c()),
                queryJson,
                null
        );

        JsonObject jsonObject = jsonElement.getAsJsonObject();
        User user = SendBird.getCurrentUser();
        // Each field is copied only when its key is in the reply, so a missing key keeps the local
        // value.
        if (jsonObject.has("nickname")) {
            user.nickname = jsonObject.get("nickname").getAsString();
        }
        if (jsonObject.has("profile_url")) {
            user.profileUrl = jsonObject.get("profile_url").getAsString();
        }
        user.updateFromJson(jsonObject);

        return jsonElement;
    }

    @Override
    public final void onResultForUiThread(Object object, SendBirdException e) {
        JsonElement result = (JsonElement) object;
        // Success and failure both call onUpdated; a null e means the update succeeded.
        if (handler != null) handler.onUpdated(e);
    }
}
