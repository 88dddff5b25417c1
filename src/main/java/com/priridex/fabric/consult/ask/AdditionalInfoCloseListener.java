/*
 * Reports a close to the activity: it resets the form's hint colors and sends a result bundle of
 * type 403 marked as coming from close. Nothing happens while no activity listener is attached.
 */
package com.priridex.fabric.consult.ask;

import android.os.Bundle;
import android.view.View;

/**
 * Close click listener: Close the info fragment, and hide the keyboard.
 */
public final class AdditionalInfoCloseListener implements View.OnClickListener {

    public final AdditionalInfoFragment fragment;

    public AdditionalInfoCloseListener(AdditionalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.activityListener != null) {
            AdditionalInfoFragment.resetHintColors(fragment);
            Bundle resultBundle = new Bundle();
            resultBundle.putInt("bundle_result_type", 403);
            // The activity reads this flag to clear the selected profiles before switching back to
            // the question view.
            resultBundle.putBoolean("bundle_is_from_close", true);
            fragment.activityListener.onFragmentInteraction(resultBundle);
        }
    }
}
