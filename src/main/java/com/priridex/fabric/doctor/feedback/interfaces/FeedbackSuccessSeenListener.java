/*
 * A single callback with no arguments, signalling that the feedback success step was seen.
 */
package com.priridex.fabric.doctor.feedback.interfaces;

public interface FeedbackSuccessSeenListener {
    void onSuccessSeen();
}
