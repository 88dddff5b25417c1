// A stand-in for the Sendbird Chat SDK (com.sendbird.android), which no Maven registry serves.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

/** One key of a message's meta arrays with its values. */
public class MessageMetaArray {
    private final String key;
    private final List<String> value;

    public MessageMetaArray(String key, List<String> value) {
        this.key = key;
        this.value = value == null ? new ArrayList<String>() : value;
    }

    public String getKey() {
        return key;
    }

    public List<String> getValue() {
        return value;
    }
}
