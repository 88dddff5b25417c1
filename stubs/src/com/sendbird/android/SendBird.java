// A stand-in for the Sendbird Chat SDK (com.sendbird.android), which no Maven registry serves:
// only the members the app calls. Connecting checks the user's session token with the app's backend
// (stubs/ server), which keeps the channels and messages; there is no live socket, so channel
// events reach the handlers only for what this client itself does.
package com.sendbird.android;

import android.content.Context;

import com.sendbird.android.handlers.InitResultHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SendBird {

    public enum ConnectionState { CONNECTING, OPEN, CLOSED }

    public enum PushTokenRegistrationStatus { SUCCESS, PENDING, ERROR }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();
    }

    public interface RegisterPushTokenWithStatusHandler {
        void onRegistered(PushTokenRegistrationStatus status, SendBirdException e);
    }

    public interface UnregisterPushTokenHandler {
        void onUnregistered(SendBirdException e);
    }

    /** Channel events; only onMessageReceived must be handled. */
    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
        }

        public void onMessageDeleted(BaseChannel channel, long msgId) {
        }

        public void onReadReceiptUpdated(GroupChannel channel) {
        }

        public void onDeliveryReceiptUpdated(GroupChannel channel) {
        }

        public void onTypingStatusUpdated(GroupChannel channel) {
        }

        public void onChannelChanged(BaseChannel channel) {
        }

        public void onChannelFrozen(BaseChannel channel) {
        }

        public void onChannelUnfrozen(BaseChannel channel) {
        }

        public void onMetaDataCreated(BaseChannel channel, Map<String, String> metaDataMap) {
        }

        public void onMetaDataUpdated(BaseChannel channel, Map<String, String> metaDataMap) {
        }

        public void onMetaDataDeleted(BaseChannel channel, java.util.List<String> keys) {
        }

        public void onUserMuted(BaseChannel channel, User user) {
        }

        public void onUserUnmuted(BaseChannel channel, User user) {
        }

        public void onUserBanned(BaseChannel channel, User user) {
        }

        public void onUserUnbanned(BaseChannel channel, User user) {
        }
    }

    /** Connection settings. */
    public static final class Options {
        static int connectionTimeoutSeconds = 10;
        static int responseTimeoutSeconds = 10;

        private Options() {
        }

        public static void setConnectionTimeout(int seconds) {
            connectionTimeoutSeconds = seconds;
        }

        public static void setWebSocketResponseTimeout(int seconds) {
            responseTimeoutSeconds = seconds;
        }
    }

    static volatile String appId;
    static volatile Context applicationContext;
    static volatile String sessionToken;
    private static volatile User currentUser;
    private static volatile ConnectionState connectionState = ConnectionState.CLOSED;
    private static volatile boolean autoBackgroundDetection = true;
    static final Map<String, ChannelHandler> CHANNEL_HANDLERS = new LinkedHashMap<>();
    private static final Map<String, ConnectionHandler> CONNECTION_HANDLERS = new LinkedHashMap<>();

    private SendBird() {
    }

    /**
     * useLocalCaching is ignored, and the handler only ever hears onInitSucceed, at once on the
     * calling thread; the SDK can also report onMigrationStarted or onInitFailed while it sets up
     * its local cache.
     */
    public static boolean init(String appId, Context context, boolean useLocalCaching, InitResultHandler handler) {
        SendBird.appId = appId;
        SendBird.applicationContext = context.getApplicationContext();
        if (handler != null) {
            handler.onInitSucceed();
        }
        return true;
    }

    public static void setAutoBackgroundDetection(boolean enabled) {
        // The flag is only stored and nothing here reads it, so going to the background never
        // disconnects, as it does in the SDK with detection on.
        autoBackgroundDetection = enabled;
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    public static ConnectionState getConnectionState() {
        return connectionState;
    }

    /** Connects userId with the session token the app's backend issued for it. */
    public static void connect(final String userId, final String accessToken, String apiHost, String wsHost,
                               final ConnectHandler handler) {
        // apiHost and wsHost are ignored; the SDK uses them to reach custom hosts, while here
        // every request goes wherever ChatServer sends it.
        connectionState = ConnectionState.CONNECTING;
        ChatServer.async(() -> {
            JSONObject body = new JSONObject();
            try {
                body.put("access_token", accessToken == null ? "" : accessToken);
            } catch (JSONException e) {
                throw new SendBirdException(e.getMessage(), SendBirdException.ERR_MALFORMED_DATA);
            }
            return new User(ChatServer.post("/users/" + encode(userId) + "/connect", body));
        }, (user, e) -> {
            if (e == null) {
                currentUser = user;
                sessionToken = accessToken;
                connectionState = ConnectionState.OPEN;
                EventFeed.start(user);
            } else {
                connectionState = ConnectionState.CLOSED;
            }
            if (handler != null) {
                handler.onConnected(user, e);
            }
        });
    }

    /** Connects again as the last user; the connection handlers hear how it went. */
    public static boolean reconnect() {
        final User user = currentUser;
        if (user == null) {
            return false;
        }
        for (ConnectionHandler handler : CONNECTION_HANDLERS.values()) {
            handler.onReconnectStarted();
        }
        connect(user.getUserId(), sessionToken, null, null, (u, e) -> {
            for (ConnectionHandler handler : CONNECTION_HANDLERS.values()) {
                if (e == null) {
                    handler.onReconnectSucceeded();
                } else {
                    handler.onReconnectFailed();
                }
            }
        });
        return true;
    }

    public static void disconnect(DisconnectHandler handler) {
        // No server call is made and the handler runs at once on the calling thread, unlike the
        // SDK, which calls it after its connection is closed.
        currentUser = null;
        sessionToken = null;
        connectionState = ConnectionState.CLOSED;
        if (handler != null) {
            handler.onDisconnected();
        }
    }

    public static void registerPushTokenForCurrentUser(final String token, boolean unique,
                                                       final RegisterPushTokenWithStatusHandler handler) {
        final User user = currentUser;
        // The unique flag is ignored (with it the SDK drops the user's other tokens), and a
        // PENDING token is not registered later once a connection is made, as the SDK does.
        if (user == null) {
            if (handler != null) {
                handler.onRegistered(PushTokenRegistrationStatus.PENDING, null);
            }
            return;
        }
        ChatServer.async(() -> {
            JSONObject body = new JSONObject();
            try {
                body.put("gcm_reg_token", token == null ? "" : token);
            } catch (JSONException e) {
                throw new SendBirdException(e.getMessage(), SendBirdException.ERR_MALFORMED_DATA);
            }
            ChatServer.post("/users/" + encode(user.getUserId()) + "/push/gcm", body);
            return PushTokenRegistrationStatus.SUCCESS;
        }, (status, e) -> {
            if (handler != null) {
                handler.onRegistered(e == null ? status : PushTokenRegistrationStatus.ERROR, e);
            }
        });
    }

    public static void unregisterPushTokenForCurrentUser(final String token, final UnregisterPushTokenHandler handler) {
        final User user = currentUser;
        if (user == null) {
            if (handler != null) {
                handler.onUnregistered(new SendBirdException("Connection must be made first.",
                        SendBirdException.ERR_CONNECTION_REQUIRED));
            }
            return;
        }
        ChatServer.async(() -> ChatServer.delete("/users/" + encode(user.getUserId()) + "/push/gcm/"
                + encode(token == null ? "" : token)), (json, e) -> {
            if (handler != null) {
                handler.onUnregistered(e);
            }
        });
    }

    public static void addChannelHandler(String identifier, ChannelHandler handler) {
        synchronized (CHANNEL_HANDLERS) {
            CHANNEL_HANDLERS.put(identifier, handler);
        }
    }

    public static ChannelHandler removeChannelHandler(String identifier) {
        synchronized (CHANNEL_HANDLERS) {
            return CHANNEL_HANDLERS.remove(identifier);
        }
    }

    public static void addConnectionHandler(String identifier, ConnectionHandler handler) {
        synchronized (CONNECTION_HANDLERS) {
            CONNECTION_HANDLERS.put(identifier, handler);
        }
    }

    public static ConnectionHandler removeConnectionHandler(String identifier) {
        synchronized (CONNECTION_HANDLERS) {
            return CONNECTION_HANDLERS.remove(identifier);
        }
    }

    static ChannelHandler[] channelHandlers() {
        synchronized (CHANNEL_HANDLERS) {
            return CHANNEL_HANDLERS.values().toArray(new ChannelHandler[0]);
        }
    }

    static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return value;
        }
    }
}
