/*
 * Process-wide analytics dispatcher held in INSTANCE. It filters events and profile updates
 * through a config and forwards them to every registered AnalyticBehavior. initialize stores the
 * user id and, when the JSON has a "clevertap" key, sets up, identifies and registers the
 * CleverTapManager instance. setConfigFamily picks the config. track, setUserDetails and
 * incrementUserProperty do nothing while no config is set. Login and logout replace the stored
 * user id and notify each behavior.
 */
package com.priridex.pel.android;

import android.content.Context;
import android.text.TextUtils;

import com.priridex.pel.android.helper.BaseConfig;
import com.priridex.pel.android.helper.EventConfig;
import com.priridex.pel.android.helper.JsonBuilder;
import com.priridex.pel.android.helper.ProEventConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class PelTracker
{
    public static final String CLEVER_TAP;
    public static String TAG;
    public static final PelTracker INSTANCE;
    /**
     * Decides which actions, objects and people properties are accepted; it is null until
     * setConfigFamily succeeds.
     */
    public BaseConfig config;
    public String userId;
    /**
     * Every event and profile call is forwarded to these receivers. Only initialize adds to the
     * list, one entry per call that finds a "clevertap" key, and nothing removes entries.
     */
    public final ArrayList<AnalyticBehavior> behaviors;
    
    static {
        CLEVER_TAP = "clevertap";
        PelTracker.TAG = "PelTracker";
        INSTANCE = new PelTracker();
    }
    
    public PelTracker() {
        this.userId = "";
        this.behaviors = new ArrayList<AnalyticBehavior>();
    }
    
    public static PelTracker getInstance() {
        return PelTracker.INSTANCE;
    }
    
    public final void initialize(final Context context, final String userId, final JSONObject jsonObject) {
        this.userId = userId;
        // Only the presence of the key matters; its value is never read.
        if (jsonObject.has("clevertap")) {
            CleverTapManager.Instance.getInstance().initialize(context);
            // The manager is identified with this userId before it joins the behaviors.
            CleverTapManager.Instance.getInstance().identify(userId);
            this.behaviors.add(CleverTapManager.Instance.getInstance());
        }
    }
    
    public final void setMasterContext(final JSONObject jsonObject) {
        final Iterator<AnalyticBehavior> iterator = this.behaviors.iterator();
        while (iterator.hasNext()) {
            // Only behaviors registered so far get these properties; one added by a later
            // initialize does not.
            iterator.next().setSuperProperties(jsonObject);
        }
    }
    
    public final void setConfigFamily(final String family) {
        // The cases match ConfigFamily.PRO and ConfigFamily.CONSUMER. Any other string throws and
        // leaves the previous config in place. A null family throws NullPointerException from the
        // string switch.
        switch (family) {
            default: {
                throw new UnsupportedOperationException("Unknown config family");
            }
            case "pro": {
                this.config = new ProEventConfig();
                break;
            }
            case "consumer": {
                this.config = new EventConfig();
                break;
            }
        }
    }
    
    public final void track(final Event event) {
        final BaseConfig config = this.config;
        if (config == null) {
            return;
        }
        // An event is dropped unless the config knows both its action and its object.
        if (!config.isActionPresent(event.getAction())) {
            return;
        }
        if (!this.config.isObjectPresent(event.getObject())) {
            return;
        }
        final JsonBuilder jsonBuilder = new JsonBuilder();
        final JsonBuilder actorContext = event.getActorContext();
        // The actor context becomes profile properties, not event properties, and is applied
        // before the event is sent.
        if (actorContext != null) {
            this.setUserDetails(actorContext.build());
        }
        // Contexts are merged in a fixed order (action, object, geolocation, device, then product)
        // before sanitize runs.
        jsonBuilder.put(event.getActionContext()).put(event.getObjectContext()).put(event.getGeolocationContext()).put(event.getDeviceContext()).put(event.getProductContext()).sanitize();
        // The actor id is added after sanitize. It is skipped when the id is null or empty, as it
        // is after onLogout.
        if (!TextUtils.isEmpty(this.userId)) {
            jsonBuilder.put("Actor", this.userId);
        }
        final Iterator<AnalyticBehavior> iterator = this.behaviors.iterator();
        while (iterator.hasNext()) {
            // Every behavior receives the name from Event.getEventName, which is the object
            // followed by the action.
            iterator.next().trackEvent(event.getEventName(), jsonBuilder.build());
        }
    }
    
    // String values prefixed with "++" or "--" increment or decrement the property;
    // a non-numeric or zero amount is appended as a comma-separated list instead.
    public final void setUserDetails(final JSONObject jsonObject) {
        if (this.config == null) {
            return;
        }
        // All keys are checked first. If any key is not a known people property, the method
        // returns and none of the keys is applied.
        final Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            if (!this.config.isPeoplePropertyPresent(keys.next())) {
                return;
            }
        }
        try {
            final Iterator<String> keys2 = jsonObject.keys();
            while (keys2.hasNext()) {
                final String key = keys2.next();
                final Object value = jsonObject.get(key);
                // Non-string values, and strings without a "++" or "--" prefix, go to
                // addProfileDetail unchanged.
                if (value instanceof String) {
                    // Examples: "++" adds 1, "--5" adds -5, and "++2.9" adds 2 because the cast
                    // truncates. "--abc" fails to parse, so the amount is 0 and ["abc"] is
                    // appended. "++0" appends ["0"].
                    if (((String)value).startsWith("++") || ((String)value).startsWith("--")) {
                        boolean isDecrement = true;
                        if (((String)value).startsWith("++")) {
                            isDecrement = false;
                        }
                        // The text after the prefix serves both as the number to parse and, when
                        // the amount comes out zero, as the list to append.
                        final String substring = ((String)value).substring(2);
                        int amount;
                        if (TextUtils.isEmpty(substring)) {
                            amount = 1;
                        }
                        else {
                            int parsedAmount;
                            try {
                                // Values outside int range are clamped by the cast, so "++1e20"
                                // adds Integer.MAX_VALUE. "++NaN" casts to 0 and appends ["NaN"].
                                parsedAmount = (int)Double.parseDouble(substring);
                            }
                            catch (NumberFormatException ex) {
                                parsedAmount = 0;
                            }
                            amount = parsedAmount;
                        }
                        int sign;
                        if (isDecrement) {
                            sign = -1;
                        }
                        else {
                            sign = 1;
                        }
                        // The sign is applied after parsing, so "--" in front of a negative number
                        // increments. For example, "---3" parses "-3" and adds 3.
                        amount *= sign;
                        if (amount == 0) {
                            // Items separated by ", " or "," both split cleanly; for example,
                            // "--a, b,c" yields [a, b, c]. Each behavior receives its own new
                            // list.
                            final String[] split = substring.replace(", ", ",").split(",");
                            final Iterator<AnalyticBehavior> iterator2 = this.behaviors.iterator();
                            while (iterator2.hasNext()) {
                                iterator2.next().appendUserDetail(key, new ArrayList<String>(Arrays.asList(split)));
                            }
                            continue;
                        }
                        final Iterator<AnalyticBehavior> iterator3 = this.behaviors.iterator();
                        while (iterator3.hasNext()) {
                            iterator3.next().increment(key, amount);
                        }
                        continue;
                    }
                }
                final Iterator<AnalyticBehavior> iterator4 = this.behaviors.iterator();
                while (iterator4.hasNext()) {
                    iterator4.next().addProfileDetail(key, value);
                }
            }
        }
        catch (JSONException e) {
            // A JSONException ends the loop, so keys after the failing one are skipped while
            // earlier ones stay applied.
            e.printStackTrace();
        }
    }
    
    /**
     * Unlike incrementUserProperty, this does not consult the config and runs even when none is
     * set.
     */
    public final void appendUserDetail(final String key, final String value) {
        final Iterator<AnalyticBehavior> iterator = this.behaviors.iterator();
        while (iterator.hasNext()) {
            iterator.next().appendUserDetail(key, value);
        }
    }
    
    public final void incrementUserProperty(final String key, final int increment) {
        // An unknown key or a missing config makes this a no-op. Otherwise the amount is passed on
        // as given, including zero or negative values.
        if (this.config == null || !this.config.isPeoplePropertyPresent(key)) {
            return;
        }
        final Iterator<AnalyticBehavior> iterator = this.behaviors.iterator();
        while (iterator.hasNext()) {
            iterator.next().increment(key, increment);
        }
    }
    
    /**
     * Forwarded to each behavior whether or not a config is set.
     */
    public final void storeFcmId(final String fcmId) {
        final Iterator<AnalyticBehavior> iterator = this.behaviors.iterator();
        while (iterator.hasNext()) {
            iterator.next().storeFcmId(fcmId);
        }
    }
    
    public final void onLogin(final String userId) {
        // track adds this stored id as "Actor", and each behavior is identified again with the new
        // id.
        this.userId = userId;
        final Iterator<AnalyticBehavior> iterator = this.behaviors.iterator();
        while (iterator.hasNext()) {
            iterator.next().identify(userId);
        }
    }
    
    public final void onLogout() {
        // With a null id, track leaves out the "Actor" property until onLogin or initialize sets a
        // new one.
        this.userId = null;
        final Iterator<AnalyticBehavior> iterator = this.behaviors.iterator();
        while (iterator.hasNext()) {
            iterator.next().logout();
        }
    }
    
    /**
     * These are the values setConfigFamily accepts.
     */
    public interface ConfigFamily
    {
        public static final String CONSUMER = "consumer";
        public static final String PRO = "pro";
    }
}
