package com.priridex.fabric.doctor.feedback;

import android.view.View;

/**
 * closes the myFeedback screen
 */
public final class MyFeedbackCloseListener implements View.OnClickListener {

    //Refers to the myFeedback activity
    public final MyFeedbackActivity activity;

    /**
     * @param activity Refers to the myFeedback activity
     */
    public MyFeedbackCloseListener(final MyFeedbackActivity activity) {
        this.activity = activity;
    }


    /**
     * Finishes the activity whichever view was clicked.
     */
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
