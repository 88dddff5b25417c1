// A stand-in for the Sendbird Chat SDK (com.sendbird.android), which no Maven registry serves.
package com.sendbird.android;

import org.json.JSONObject;

/** A member of a group channel. */
public class Member extends User {
    Member(JSONObject json) {
        super(json);
    }
}
