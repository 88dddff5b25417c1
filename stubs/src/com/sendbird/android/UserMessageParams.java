// A stand-in for the Sendbird Chat SDK (com.sendbird.android), which no Maven registry serves.
package com.sendbird.android;

import org.json.JSONException;
import org.json.JSONObject;

/** What a user message carries. */
public class UserMessageParams {
    String message;
    String customType;
    String data;

    public UserMessageParams() {
    }

    public UserMessageParams(String message) {
        this.message = message;
    }

    public UserMessageParams setMessage(String message) {
        this.message = message;
        return this;
    }

    public UserMessageParams setCustomType(String customType) {
        this.customType = customType;
        return this;
    }

    public UserMessageParams setData(String data) {
        this.data = data;
        return this;
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("message_type", "MESG");
        json.put("message", message == null ? "" : message);
        if (customType != null) {
            json.put("custom_type", customType);
        }
        if (data != null) {
            json.put("data", data);
        }
        return json;
    }
}
