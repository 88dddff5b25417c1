// A stand-in for the Sendbird Chat SDK (com.sendbird.android), which no Maven registry serves.
// What the SDK's socket delivers while connected (other members' typing and messages) is read from the
// app's backend (stubs/ server, /sendbird/v3/users/{user}/events) and handed to the channel handlers on
// the main thread, in order. The feed ends when the user disconnects or the backend is gone.
package com.sendbird.android;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

final class EventFeed implements Runnable {
    private static final long POLL_MS = 100;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final User user;
    private long last;

    private EventFeed(User user) {
        this.user = user;
    }

    static void start(User user) {
        Thread thread = new Thread(new EventFeed(user), "sendbird-events");
        thread.setDaemon(true);
        thread.start();
    }

    private boolean connected() {
        User current = SendBird.getCurrentUser();
        return current != null && current.getUserId().equals(user.getUserId())
                && SendBird.getConnectionState() == SendBird.ConnectionState.OPEN;
    }

    @Override
    public void run() {
        try {
            while (connected()) {
                JSONObject answer = ChatServer.get("/users/" + SendBird.encode(user.getUserId()) + "/events?since=" + last);
                JSONArray events = answer.optJSONArray("events");
                for (int i = 0; events != null && i < events.length(); i++) {
                    deliver(events.getJSONObject(i));
                }
                last = answer.optLong("last", last);
                Thread.sleep(POLL_MS);
            }
        } catch (SendBirdException | InterruptedException | org.json.JSONException e) {
            // The socket is closed: no more events until the next connect.
        }
    }

    private void deliver(JSONObject event) {
        final GroupChannel channel = new GroupChannel(event.optJSONObject("channel"));
        final String type = event.optString("type");
        final JSONObject message = event.optJSONObject("message");
        MAIN.post(() -> {
            if (!connected()) {
                return;
            }
            for (SendBird.ChannelHandler handler : SendBird.channelHandlers()) {
                if ("typing".equals(type)) {
                    handler.onTypingStatusUpdated(channel);
                } else if ("message".equals(type) && message != null) {
                    handler.onMessageReceived(channel, BaseMessage.fromJson(message));
                }
            }
        });
    }
}
