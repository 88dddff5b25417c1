// A stand-in for the Sendbird Chat SDK (com.sendbird.android), which no Maven registry serves.
package com.sendbird.android;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The application's users, optionally only the given ids, with their online state. */
public class ApplicationUserListQuery extends UserListQuery {

    private List<String> userIds;

    public ApplicationUserListQuery() {
    }

    public void setUserIdsFilter(List<String> userIds) {
        this.userIds = userIds;
    }

    @Override
    public void next(final UserListQueryResultHandler handler) {
        // In this stub, each call fetches the whole list again and never moves on. The SDK's query
        // differs: each successive next call pages further through the users.
        ChatServer.async(() -> {
            String path = "/users";
            if (userIds != null && !userIds.isEmpty()) {
                path += "?user_ids=" + SendBird.encode(android.text.TextUtils.join(",", userIds));
            }
            JSONArray list = ChatServer.get(path).optJSONArray("users");
            List<User> users = new ArrayList<>();
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject user = list.optJSONObject(i);
                if (user != null) {
                    users.add(new User(user));
                }
            }
            return users;
        }, (users, e) -> {
            if (handler != null) {
                handler.onResult(users, e);
            }
        });
    }
}
