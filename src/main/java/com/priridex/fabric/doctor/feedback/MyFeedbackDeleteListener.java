/*
 * Handles the buttons of the delete confirmation dialog opened from the my-feedback menu.
 * Depending on the action it either starts deleting the selected entry's survey or just closes the
 * dialog.
 */
package com.priridex.fabric.doctor.feedback;

import android.view.View;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;

public final class MyFeedbackDeleteListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {

    //Refers to the myFeedback activity

    public final MyFeedbackActivity activity;

    /**
     * @param activity Refers to the myFeedback activity
     */
    public MyFeedbackDeleteListener(final MyFeedbackActivity activity) {
        this.activity = activity;
    }



    @Override
    public final void onDialogActionButtonClicked(final int action,
                                            final ConfirmationDialogFragment fragment) {
        final MyFeedbackActivity activity = this.activity;
        // If the activity is no longer alive nothing happens, and the dialog is not even
        // dismissed.
        if (CentralUtils.isActivityAlive(activity)) {
            switch (action) {
                case 663: {
                    if (DeviceUtils.isNetConnected(activity)) {
                        activity.progressView.setVisibility(View.VISIBLE);
                        // The progress view is shown first. The request then gets the selected
                        // entry's survey id along with the activity itself.
                        activity.getFeedbackHelper().deleteFeedback(activity.selectedItem.surveyId, activity);
                    } else {
                        // When offline, no request is made and the no-internet container is shown
                        // instead. The dialog still closes below.
                        activity.setNoInternetContainer(true);
                    }
                    fragment.dismiss();
                    break;
                }
                case 418: {
                    fragment.dismiss();
                    break;
                }
                default:
                    // other actions are ignored
            }
        }
    }
}
