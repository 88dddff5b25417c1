/*
 * Builds the properties of one analytics event. Each put adds a key to a shared JsonBuilder and
 * returns this for chaining, and build() turns the result into a JSONObject.
 */
package com.priridex.fabric.analytics;

import com.priridex.pel.android.helper.JsonBuilder;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Properties of one analytics event, built up key by key and handed to Analytics as JSON.
 */
public final class EventParams {

    /**
     * Public, so callers can also write to the builder directly.
     */
    public final JsonBuilder builder = new JsonBuilder();

    public EventParams put(String key, String value) {
        builder.put(key, value);
        return this;
    }

    public EventParams put(String key, Integer value) {
        builder.put(key, value);
        return this;
    }

    public EventParams put(String key, Boolean value) {
        builder.put(key, value);
        return this;
    }

    /**
     * A list is put in as a new ArrayList, so later changes to the caller's list do not change the
     * event; null goes in as null.
     */
    public EventParams putList(String key, List<String> values) {
        builder.put(key, values == null ? null : new ArrayList<>(values));
        return this;
    }

    /**
     * Each call to build() returns what the builder holds at that point.
     */
    public JSONObject build() {
        return builder.build();
    }
}
