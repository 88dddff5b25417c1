/*
 * A Runnable that asks the app's session handler for a new session token and reports the answer
 * through shared state: the success flag, the token reference and a timeout lock. Code that waits
 * on the lock reads the flag and the token after release. If the handler never calls onSuccess or
 * onFail, this code never releases the lock.
 */
package com.sendbird.android;

import com.sendbird.android.handlers.SessionHandler;
import com.sendbird.android.handlers.SessionTokenRequester;
import com.sendbird.android.log.Logger;
import com.sendbird.android.utils.TimeoutLock;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionTokenRefresher implements Runnable {
    public final SessionHandler handler;
    public final AtomicBoolean success;
    public final AtomicReference<String> tokenReference;
    public final TimeoutLock lock;

    public SessionTokenRefresher(SessionHandler handler, AtomicBoolean success, AtomicReference<String> tokenReference, TimeoutLock lock) {
        this.handler = handler;
        this.success = success;
        this.tokenReference = tokenReference;
        this.lock = lock;
    }

    @Override
    public final void run() {
        Logger.d("request for new token");
        handler.onSessionTokenRequired(new SessionTokenRequester() {
            @Override
            public void onSuccess(String sessionToken) {
                Logger.d("new token : " + sessionToken);
                // Both values are stored before release, so a waiter woken by the lock sees the
                // new token.
                success.set(true);
                tokenReference.set(sessionToken);

                lock.release();
            }

            @Override
            public void onFail() {
                Logger.d("failed");
                // On failure the token reference is left as it was, and only the flag marks the
                // outcome.
                success.set(false);

                lock.release();
            }
        });
    }
}
