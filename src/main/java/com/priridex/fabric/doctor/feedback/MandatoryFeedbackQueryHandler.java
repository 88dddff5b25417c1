package com.priridex.fabric.doctor.feedback;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.widget.Toast;

import com.priridex.fabric.R;

/**
 * Reports the end of the dialog's update query back to the dialog.
 */
public final class MandatoryFeedbackQueryHandler extends AsyncQueryHandler {

    //refers to the mandatory feedback dialog
    public final MandatoryFeedbackDialogFragment fragment;

    /**
     * @param fragment        refers to the mandatory feedback dialog
     * @param contentResolver contentResolver
     */
    public MandatoryFeedbackQueryHandler(final MandatoryFeedbackDialogFragment fragment,
                                         final ContentResolver contentResolver) {
        super(contentResolver);
        this.fragment = fragment;
    }

    /**
     * Once the update query is complete, shows that the feedback was already given
     * and hands back to the dialog.
     *
     * @param token  token
     * @param cookie cookie
     * @param result result of the updated query
     */
    @Override
    public final void onUpdateComplete(int token, Object cookie, int result) {
        // The row count in result is not checked, so the toast and onFeedbackAlreadyGiven run even
        // when no row changed. The token and cookie are ignored.
        super.onUpdateComplete(token, cookie, result);
        final MandatoryFeedbackDialogFragment fragment = this.fragment;
        Toast.makeText(fragment.getActivity(), fragment.getString(R.string.feedback_already_given),
                Toast.LENGTH_LONG).show();
        fragment.onFeedbackAlreadyGiven();
    }

}
