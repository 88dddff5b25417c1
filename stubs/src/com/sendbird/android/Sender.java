// A stand-in for the Sendbird Chat SDK (com.sendbird.android), which no Maven registry serves.
package com.sendbird.android;

import org.json.JSONObject;

/** The user who sent a message. */
public class Sender extends User {
    Sender(JSONObject json) {
        super(json);
    }
}
