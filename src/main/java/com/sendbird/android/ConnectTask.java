/*
 * Background job that opens a socket session for a user, then finishes the connect on the UI
 * thread by restoring cached state, deciding on a reconnect and delivering the result. If the
 * session key matches a live connection, call reuses it. Otherwise it closes the old connection
 * and builds a new Connection under the socket manager's connectLock; unless the job comes from a
 * reconnect, it also replaces the Authentication. It returns a Pair of the current user and an
 * exception that is set only for session-expiration or token-revoked failures; other failures are
 * thrown.
 */
package com.sendbird.android;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.sendbird.android.log.Logger;
import com.sendbird.android.shadow.com.google.gson.JsonParser;
import com.sendbird.android.utils.AtomicLongEx;

public final class ConnectTask extends JobResultTask {
   /**
    * True when a reconnect started the task; such tasks keep the existing Authentication and skip
    * the user-facing result handling.
    */
   public final boolean fromReconnect;
   public final String sessionKey;
   public final SocketManager socketManager;
   public final String userId;

   public ConnectTask(SocketManager socketManager, String sessionKey, String userId, boolean fromReconnect) {
      this.socketManager = socketManager;
      this.sessionKey = sessionKey;
      this.userId = userId;
      this.fromReconnect = fromReconnect;
   }

   public final Object call() throws Exception {
      Logger.d("++ connectInternal request connect() state : " + this.socketManager.getConnectionState());

      try {
         boolean sameSession;
         // It is the same session only when a connection exists, the new key is non-empty and it
         // equals the current connection's key; a null or empty key never counts as the same
         // session.
         if (this.socketManager.connection != null && !TextUtils.isEmpty(this.sessionKey) && this.sessionKey.equals(this.socketManager.connection.sessionKey)) {
            sameSession = true;
         } else {
            sameSession = false;
         }

         if (sameSession && this.socketManager.isConnected()) {
            Logger.d("-- return (connection is already connected)");
            return new Pair(SendBird.getCurrentUser(), null);
         }

         if (this.socketManager.connection != null && this.socketManager.isConnected()) {
            // An open connection is closed before the new one is built; the flag passed is true
            // exactly when the session key differs.
            this.socketManager.disconnect(!sameSession, null);
         }

         // The connection swap, the authentication replacement and connect() all run while
         // connectLock is held.
         synchronized(this.socketManager.connectLock) {
            this.socketManager.connection = new Connection(this.sessionKey, this.userId, this.socketManager);
            if (!this.fromReconnect) {
               if (this.socketManager.authentication != null) {
                  Logger.d("destroy authentication");
                  // The old authentication's queued tasks are cancelled and its queue is shut down
                  // before a new Authentication for this user replaces it.
                  this.socketManager.authentication.taskQueue.cancelAll(true);
                  this.socketManager.authentication.taskQueue.shutdown();
               }

               this.socketManager.authentication = new Authentication(this.userId);
            }

            Logger.i("++ new Connection is made %s", new Object[]{this.socketManager.connection});

            try {
               this.socketManager.statListener.onWebSocketConnectionStarted$sendbird_release(SocketManager.webSocketHost);
               this.socketManager.connection.connect();
               this.socketManager.statListener.onLogiReceived$sendbird_release((SendBirdException)null);
            } catch (SendBirdException e) {
               this.socketManager.statListener.onLogiReceived$sendbird_release(e);
               // Session-expiration and token-revoked errors are returned inside the Pair with a
               // null user instead of being thrown, so they reach onResultForUiThread as
               // pair.second.
               if (!e.isSessionExpirationError() && !e.isTokenRevoked()) {
                  throw e;
               }

               return new Pair((Object)null, e);
            }
         }
      } finally {
         // Runs on every exit path, including the early return for an already-connected session
         // and any thrown error.
         this.socketManager.connecting.set(false);
      }

      return new Pair(SendBird.getCurrentUser(), null);
   }

   public final void onResultForUiThread(Object result, SendBirdException e) {
      Pair pair = (Pair)result;
      // Tasks started by a reconnect skip the cache restore, cache clearing, reconnect and result
      // delivery; only the stat and the log below run for them.
      if (!this.fromReconnect) {
         SendBirdException second;
         // The error comes from the Pair when call returned one; otherwise it comes from the
         // exception parameter.
         if (pair != null) {
            second = (SendBirdException)pair.second;
         } else {
            second = e;
         }

         if (SendBird.isUsingLocalCaching()) {
            if (SendBird.getCurrentUser() == null) {
               // Restore the current user, app info and connection config from the local cache.
               Logger.d("setUserInfoFromCache: useCaching: %s", new Object[]{SendBird.isUsingLocalCaching()});
               if (SendBird.isUsingLocalCaching()) {
                  String userJson = PreferenceStore.getString("KEY_CURRENT_USER");
                  if (userJson != null && !userJson.isEmpty()) {
                     User user = new User(new JsonParser().parse(userJson));
                     SendBird.getInstance().currentUser = user;
                  }

                  String appInfoJson = PreferenceStore.getString("KEY_CURRENT_APP_INFO");
                  if (appInfoJson != null && !appInfoJson.isEmpty()) {
                     Connection.appInfo = new AppInfo(new JsonParser().parse(appInfoJson));
                  }

                  String configJson = PreferenceStore.getString("KEY_CONNECTION_CONFIG");
                  if (configJson != null && !configJson.isEmpty()) {
                     long configBaseTs = (Connection.connectionConfig = new ConnectionConfig(new JsonParser().parse(configJson))).changelogBaseTs;
                     // Only a positive base timestamp is considered, and it is written to
                     // preferences only when setIfSmaller returns true for the shared
                     // changelogBaseTs.
                     if (configBaseTs > 0L) {
                        AtomicLongEx changelogBaseTs = Connection.changelogBaseTs;
                        if (changelogBaseTs.setIfSmaller(configBaseTs)) {
                           long baseTs = changelogBaseTs.get();
                           SharedPreferences preferences = PreferenceStore.preferences;
                           if (preferences != null) {
                              preferences.edit().putLong("KEY_CHANGELOG_BASE_TS", baseTs).apply();
                           }
                        }
                     }
                  }
               }
            }

            // Checked after the cache restore, so an error code listed in cacheClearErrorCodes
            // still disconnects even a user just loaded from preferences.
            if (second != null && SocketManager.cacheClearErrorCodes.contains(second.getCode())) {
               Logger.d("clearing cache");
               this.socketManager.disconnect(true, null);
            }

            // A reconnect is attempted only when local caching is on, the manager is
            // reconnectable, a current user exists (possibly restored from cache above) and the
            // network is connected.
            if (this.socketManager.isReconnectable() && SendBird.getCurrentUser() != null) {
               Logger.d("attempt to reconnect. connected: %s", new Object[]{SendBird.getInstance().networkState.connected});
               if (SendBird.getInstance().networkState.connected) {
                  this.socketManager.reconnect(false);
               }
            }
         }

         // Delivered for every task not started by a reconnect, with the current user, which may
         // be the cached one, and the error chosen above.
         this.socketManager.deliverConnectResult(SendBird.getCurrentUser(), second);
      }

      // This runs for both normal and reconnect tasks whenever the exception parameter is null.
      if (e == null) {
         StatCollectorHolder.statCollector.onConnected$sendbird_release();
      }

      Logger.d("-- connect end(), e = %s, fromReconnect = %s", new Object[]{e, this.fromReconnect});
   }
}
