/*
 * Callback that reports whether feedback was submitted, whether negative feedback should be shown,
 * and the server response.
 */
package com.priridex.fabric.doctor.feedback.interfaces;

import com.priridex.fabric.entity.PostFeedbackResponse;

public interface FeedbackSubmissionListener {
    void onFeedbackSubmitted(boolean isSubmitted, boolean showNegativeFeedback, PostFeedbackResponse feedbackResponse);
}
