/*
 * Click handler that closes the whole host activity, not just the dialog fragment, by finishing
 * the activity the fragment is attached to.
 */
package com.priridex.fabric.consult.connect;

import android.view.View;

public final class DismissActivityClickListener implements View.OnClickListener {
    public final ChatDialogActivity.InitiateCallModelDialogFragment fragment;

    public DismissActivityClickListener(ChatDialogActivity.InitiateCallModelDialogFragment initiateCallModelDialogFragment) {
        fragment = initiateCallModelDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getActivity().finish();
    }
}
