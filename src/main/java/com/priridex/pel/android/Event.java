/*
 * Mutable analytics event record, read by PelTracker.track. It holds the actor, action, object and
 * city, plus JSON context builders, and is filled through setters that return the event for
 * chaining. Its name is the object and action joined by a space. The device and geolocation
 * contexts are built fresh on each call rather than stored. Several accessors are aliases:
 * objectName and category both read and write the object field, and properties reads and writes
 * the action context.
 */
package com.priridex.pel.android;

import android.os.Build;
import android.text.TextUtils;

import com.priridex.pel.android.helper.JsonBuilder;

public final class Event
{
    public String actor;
    public String action;
    public String object;
    public String city;
    /**
     * PelTracker.track does not merge this context into the event payload; it passes it to
     * setUserDetails instead.
     */
    public JsonBuilder actorContext;
    public JsonBuilder actionContext;
    public JsonBuilder objectContext;
    public JsonBuilder productContext;
    
    /**
     * Builds a new builder on each call from android.os.Build values; the event itself stores
     * nothing about the device.
     */
    public final JsonBuilder getDeviceContext() {
        final JsonBuilder builder = new JsonBuilder();
        builder.put("Device Manufacturer", Build.MANUFACTURER);
        builder.put("Device Model", Build.MODEL);
        builder.put("Platform", "Android");
        builder.put("OS Version", Build.VERSION.RELEASE);
        return builder;
    }
    
    public final String getEventName() {
        String eventName = "";
        // Both parts must be non-empty. For example, object "Cart" with action "Viewed" gives
        // "Cart Viewed", while a null or empty action gives "".
        if (!TextUtils.isEmpty(this.object) && !TextUtils.isEmpty(this.action)) {
            eventName = this.object + " " + this.action;
        }
        return eventName;
    }
    
    public final JsonBuilder getActionContext() {
        return this.actionContext;
    }
    
    public final Event setActionContext(final JsonBuilder actionContext) {
        this.actionContext = actionContext;
        return this;
    }
    
    /** Kotlin callers set and read the object field as objectName. */
    public final String getObjectName() {
        return this.object;
    }

    public final void setObjectName(final String objectName) {
        this.object = objectName;
    }

    public final JsonBuilder getObjectContext() {
        return this.objectContext;
    }
    
    public final Event setObjectContext(final JsonBuilder objectContext) {
        this.objectContext = objectContext;
        return this;
    }
    
    public final JsonBuilder getProductContext() {
        return this.productContext;
    }
    
    public final Event setProductContext(final JsonBuilder productContext) {
        this.productContext = productContext;
        return this;
    }
    
    public final String getObject() {
        return this.object;
    }
    
    public final Event setObject(final String object) {
        this.object = object;
        return this;
    }
    
    

    /**
     * The category of an event is its object.
     */
    public final String getCategory() {
        return this.object;
    }

    /**
     * Setting the category overwrites the object, and with it the event name and the object check
     * in PelTracker.track.
     */
    public final void setCategory(final String category) {
        this.object = category;
    }

    /**
     * The properties of an event are its action context.
     */
    public final JsonBuilder getProperties() {
        return this.actionContext;
    }

    /**
     * Replaces the action context; setActionContext does the same but returns the event for
     * chaining.
     */
    public final void setProperties(final JsonBuilder properties) {
        this.actionContext = properties;
    }

    public final String getAction() {
        return this.action;
    }
    
    public final Event setAction(final String action) {
        this.action = action;
        return this;
    }
    
    public final String getActor() {
        return this.actor;
    }
    
    public final Event setActor(final String actor) {
        this.actor = actor;
        return this;
    }
    
    public final JsonBuilder getActorContext() {
        return this.actorContext;
    }
    
    public final Event setActorContext(final JsonBuilder actorContext) {
        this.actorContext = actorContext;
        return this;
    }
    
    public final JsonBuilder getGeolocationContext() {
        final JsonBuilder builder = new JsonBuilder();
        // The city is null until setGeolocationContext is called.
        builder.put("City", this.city);
        return builder;
    }
    
    // Only the city is kept; the second argument is ignored
    public final Event setGeolocationContext(final String city, final String ignored) {
        this.city = city;
        return this;
    }
}
