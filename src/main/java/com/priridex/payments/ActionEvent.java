package com.priridex.payments;

/**
 * A user action sent from a view model to its screen: the event type and an optional payload.
 */
public final class ActionEvent {

    /** The free-credit popup's call to action (its view model sends it as "action_finish"). */
    public static final String AUTO_HEALTHCASH_CTA = "action_finish";

    public static final String AUTO_HEALTHCASH_DISMISS = "action_dismiss";

    private final String eventType;
    private final Object payload;

    public ActionEvent(String eventType, Object payload) {
        this.eventType = eventType;
        this.payload = payload;
    }

    public String getEventType() {
        return eventType;
    }
}
