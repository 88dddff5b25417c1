// A stand-in for the Sendbird Chat SDK (com.sendbird.android), which no Maven registry serves.
package com.sendbird.android;

import org.json.JSONObject;

/** A message the platform (not a user) posted in a channel. */
public class AdminMessage extends BaseMessage {
    AdminMessage(JSONObject json) {
        super(json);
    }
}
