// A stand-in for the Sendbird Chat SDK (com.sendbird.android), which no Maven registry serves.
package com.sendbird.android.handlers;

import com.sendbird.android.SendBirdException;

/** The result of SendBird.init. */
public interface InitResultHandler {
    void onMigrationStarted();

    void onInitFailed(SendBirdException e);

    void onInitSucceed();
}
