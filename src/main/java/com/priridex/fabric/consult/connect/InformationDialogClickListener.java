/*
 * Click handler for the information dialog that hands the fragment's arguments back to its host
 * activity, tagged with feedback dialog type 10.
 */
package com.priridex.fabric.consult.connect;

import android.view.View;

import com.priridex.fabric.core.utils.PreferenceUtils;

public final class InformationDialogClickListener implements View.OnClickListener {
    public final ChatDialogActivity.InformationCallModelDialogFragment fragment;

    public InformationDialogClickListener(ChatDialogActivity.InformationCallModelDialogFragment informationCallModelDialogFragment) {
        fragment = informationCallModelDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Without a host activity reference, the click does nothing.
        if (fragment.activity != null) {
            // The video dialog is only introduced once
            if (fragment.dialogType == 2) {
                new PreferenceUtils(fragment.getActivity()).set("video_intro_shown", Boolean.TRUE);
            }
            // Writes into the fragment's own arguments bundle before handing it on, so the tag
            // stays in that bundle.
            fragment.arguments.putSerializable("bundle_feedback_dialog_type", 10);
            fragment.activity.onFragmentInteraction(fragment.arguments);
        }
    }
}
