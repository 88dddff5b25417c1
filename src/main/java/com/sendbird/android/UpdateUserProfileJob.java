/*
 * Background job that updates the connected user's nickname and profile image through a request
 * that can carry a file, then writes the reply into the current User. call puts the non-null text
 * fields into a map and names the file part only when an image is given. After the request it
 * updates the nickname, profile URL and profile-image auth flag when the reply holds them.
 */
package com.sendbird.android;

import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public final class UpdateUserProfileJob extends JobResultTask {
    public final String nickname;
    public final File profileImage;
    public final List<String> discoveryKeys;
    public final SendBird.UserInfoUpdateHandler handler;

    public UpdateUserProfileJob(String nickname, File profileImage, SendBird.UserInfoUpdateHandler handler) {
        this.nickname = nickname;
        this.profileImage = profileImage;
        discoveryKeys = null;
        this.handler = handler;
    }

    @Override
    public final Object call() throws Exception {
        APIClient client = APIClient.getInstance();
        if (SendBird.getCurrentUser() == null) {
            throw SocketManager.connectionRequiredException();
        }

        HashMap<String, String> queryMap = new HashMap<>();
        if (nickname != null) {
            queryMap.put("nickname", nickname);
        }

        // Without an image both the part name and the file passed to the request are null.
        String key = (profileImage != null) ? "profile_file" : null;

        if (discoveryKeys != null) {
            StringBuilder params = new StringBuilder();
            String delim = "";
            for (String discoveryKey : discoveryKeys) {
                params.append(delim);
                delim = ",";
                params.append(discoveryKey);
            }
            queryMap.put("discovery_keys", params.toString());
        }

        JsonElement jsonElement = client.updateUserProfileWithImage(
                String.format(API.USERS_USERID.publicUrl(), androidx.compose.foundation.text.e_2.c()),
                queryMap,
                key,
                profileImage
        );

        JsonObject jsonObject = jsonElement.getAsJsonObject();
        User user = SendBird.getCurrentUser();
        // Each field is overwritten only when its key is present, so an absent key keeps the
        // cached value; unlike UpdateCurrentUserJob, no updateFromJson call follows.
        if (jsonObject.has("nickname")) {
            user.nickname = jsonObject.get("nickname").getAsString();
        }
        if (jsonObject.has("profile_url")) {
            user.profileUrl = jsonObject.get("profile_url").getAsString();
        }
        if (jsonObject.has("require_auth_for_profile_image")) {
            user.requireAuthForProfileImage = jsonObject.get("require_auth_for_profile_image").getAsBoolean();
        }

        return jsonElement;
    }

    @Override
    public final void onResultForUiThread(Object object, SendBirdException e) {
        JsonElement result = (JsonElement) object;
        // Only the exception reaches the handler, null on success; the parsed reply is not passed
        // on.
        if (handler != null) handler.onUpdated(e);
    }
}
