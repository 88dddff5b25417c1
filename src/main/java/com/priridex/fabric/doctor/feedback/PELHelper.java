/*
 * One method per step of the doctor feedback flow, reached through a single instance that
 * getInstance creates on first call. Each method fills a new Event with a fixed action string and
 * object name, puts the medium in a fresh action context and, when it has extra data, builds an
 * object context as well. Callers pass only the values that vary; the event names and context keys
 * live here, so changing a key changes what every caller reports.
 */
package com.priridex.fabric.doctor.feedback;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import java.util.ArrayList;

/**
 * Builds analytics events for the doctor feedback flow and hands each one to PelManager.instance.
 * Every method sends exactly one event, with the action medium under "Action Medium" in the action
 * context.
 */
public final class PELHelper {

    /**
     * Null until the first getInstance call, then kept for the rest of the process.
     */
    public static PELHelper instance;

    public static PELHelper getInstance() {
        if (instance == null)
            instance = new PELHelper();
        return  instance;
    }

    /**
     * Only the action context is set; this event has no object context.
     */
    public final void trackFeedbackInitiated(String actionMedium) {
        Event mEvent = new Event();
        mEvent.action = "Initiated";
        mEvent.object = "Doctor Feedback";
        JsonBuilder mActionContext = new JsonBuilder();
        mActionContext.put("Action Medium", actionMedium);

        mEvent.actionContext = mActionContext;

        PelManager.instance.trackEvent(mEvent);
    }

    /**
     * The whole list of reasons is stored as one value under "Reason"; an empty list is passed
     * through as it is.
     */
    public final void trackFeedbackFailed(String actionMedium, ArrayList<String> failureReasons) {
        Event mEvent = new Event();
        mEvent.action = "Failed";
        mEvent.object = "Doctor Feedback";
        JsonBuilder mActionContext = new JsonBuilder();
        mActionContext.put("Action Medium", actionMedium);

        JsonBuilder mObjectContext = new JsonBuilder();
        mObjectContext.put("Reason", failureReasons);

        mEvent.actionContext = mActionContext;
        mEvent.objectContext = mObjectContext;

        PelManager.instance.trackEvent(mEvent);
    }

    /**
     * The answered questions go under "Q Ansd" as one list value.
     */
    public final void trackFeedbackDismissed(String actionMedium, ArrayList<String> questionsAnswered) {
        Event mEvent = new Event();
        mEvent.action = "Dismissed";
        mEvent.object = "Doctor Feedback";
        JsonBuilder mActionContext = new JsonBuilder();
        mActionContext.put("Action Medium", actionMedium);

        JsonBuilder mObjectContext = new JsonBuilder();
        mObjectContext.put("Q Ansd", questionsAnswered);

        mEvent.actionContext = mActionContext;
        mEvent.objectContext = mObjectContext;

        PelManager.instance.trackEvent(mEvent);
    }

    /**
     * Both flags are boxed and stored under "Anonymous" and "Reco", so the event always carries
     * both, true or false.
     */
    public final void trackFeedbackSubmitted(String actionMedium, boolean anonymous, boolean recommended) {
        Event mEvent = new Event();
        mEvent.action = "Submitted";
        mEvent.object = "Doctor Feedback";
        JsonBuilder mActionContext = new JsonBuilder();
        mActionContext.put("Action Medium", actionMedium);

        JsonBuilder mObjectContext = new JsonBuilder();
        mObjectContext.put("Anonymous", Boolean.valueOf(anonymous));
        mObjectContext.put("Reco", Boolean.valueOf(recommended));

        mEvent.actionContext = mActionContext;
        mEvent.objectContext = mObjectContext;

        PelManager.instance.trackEvent(mEvent);
    }

    /**
     * Uses the upload-proof object name instead of "Doctor Feedback", with no object context.
     */
    public final void trackProofUploadInitiated(String actionMedium) {
        Event mEvent = new Event();
        mEvent.action = "Initiated";
        mEvent.object = "Doctor Feedback Upload Proof";
        JsonBuilder mActionContext = new JsonBuilder();
        mActionContext.put("Action Medium", actionMedium);

        mEvent.actionContext = mActionContext;

        PelManager.instance.trackEvent(mEvent);
    }

    /**
     * Adds the given proof type under "Proof Type" in the object context, next to the usual action
     * medium.
     */
    public final void trackProofUploadSuccess(String actionMedium, String proofType) {
        Event mEvent = new Event();
        mEvent.action = "Initiated";
        mEvent.object = "Doctor Feedback Upload Proof";
        JsonBuilder mActionContext = new JsonBuilder();
        mActionContext.put("Action Medium", actionMedium);
        JsonBuilder mObjectContext = new JsonBuilder();
        mObjectContext.put("Proof Type", proofType);

        mEvent.actionContext = mActionContext;
        mEvent.objectContext = mObjectContext;

        PelManager.instance.trackEvent(mEvent);
    }
}
