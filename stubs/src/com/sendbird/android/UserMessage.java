// A stand-in for the Sendbird Chat SDK (com.sendbird.android), which no Maven registry serves.
package com.sendbird.android;

import org.json.JSONObject;

/** A message a user sent. */
public class UserMessage extends BaseMessage {
    UserMessage(JSONObject json) {
        super(json);
    }
}
