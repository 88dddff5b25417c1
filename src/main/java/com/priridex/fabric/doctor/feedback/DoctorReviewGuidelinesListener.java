/*
 * Handles the buttons of a confirmation dialog on the doctor review screen: every click closes the
 * dialog, and action 418 also opens the feedback guidelines page in WebViewActivity.
 */
package com.priridex.fabric.doctor.feedback;

import com.priridex.fabric.core.WebViewActivity;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;

/**
 * links to the feedback guidelines
 */
public final class DoctorReviewGuidelinesListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {

    /**
     * refer to the doctorReview activity
     */
    public final DoctorReviewActivity activity;

    /**
     * @param activity refer to the doctorReview activity
     */
    public DoctorReviewGuidelinesListener(final DoctorReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDialogActionButtonClicked(final int i,
                                            final ConfirmationDialogFragment fragment) {
        final DoctorReviewActivity activity = this.activity;
        // The dialog is dismissed before the branch so it closes whichever button was pressed. Any
        // action other than 418 only closes it.
        fragment.dismiss();
        if (i == 418) {
            WebViewActivity.start(activity, null,
                    "https://help.clinicapp.example/app-feedback/guidelines-for-patients/");
        }
    }
}
