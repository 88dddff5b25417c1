// A stand-in for the Sendbird Chat SDK (com.sendbird.android), which no Maven registry serves.
package com.sendbird.android;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Pages through the current user's group channels, most recent first. */
public class GroupChannelListQuery {

    public interface GroupChannelListQueryResultHandler {
        void onResult(List<GroupChannel> list, SendBirdException e);
    }

    private int limit = 20;
    private String token = "";
    private boolean hasNext = true;
    private boolean loading;

    public GroupChannelListQuery() {
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    public boolean hasNext() {
        return hasNext;
    }

    public boolean isLoading() {
        return loading;
    }

    public synchronized void next(final GroupChannelListQueryResultHandler handler) {
        final User user = SendBird.getCurrentUser();
        if (user == null) {
            handler.onResult(null, new SendBirdException("Connection must be made first.",
                    SendBirdException.ERR_CONNECTION_REQUIRED));
            return;
        }
        if (!hasNext) {
            handler.onResult(new ArrayList<GroupChannel>(), null);
            return;
        }
        // A call made while a page is still loading is not refused here, whereas the SDK answers
        // it with a query-in-progress error.
        loading = true;
        ChatServer.async(() -> {
            JSONObject page = ChatServer.get("/users/" + SendBird.encode(user.getUserId())
                    + "/my_group_channels?limit=" + limit + "&token=" + SendBird.encode(token));
            List<GroupChannel> channels = new ArrayList<>();
            JSONArray list = page.optJSONArray("channels");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject channel = list.optJSONObject(i);
                if (channel != null) {
                    channels.add(new GroupChannel(channel));
                }
            }
            synchronized (this) {
                token = page.optString("next", "");
                hasNext = !token.isEmpty();
            }
            return channels;
        }, (channels, e) -> {
            loading = false;
            handler.onResult(channels, e);
        });
    }
}
