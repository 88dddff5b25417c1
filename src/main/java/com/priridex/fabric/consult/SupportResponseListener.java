/*
 * Handles the server's reply to a support request. The progress dialog is always dismissed first.
 * A missing or failed reply hides the keyboard and shows an error snackbar. A successful one marks
 * the activity RESULT_OK and leaves it through back navigation.
 */
package com.priridex.fabric.consult;

import android.app.Activity;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.network.BaseResponse;
import com.priridex.fabric.core.utils.network.BaseResponseListener;

public final class SupportResponseListener implements BaseResponseListener {
    public final ConsultSupportActivity activity;

    public SupportResponseListener(ConsultSupportActivity activityArg) {
        activity = activityArg;
    }

    @Override
    public final void onResponse(BaseResponse baseResponse) {
        DialogUtils.dismissProgressDialog(activity.progressDialog);
        // A null reply is treated the same as one whose success flag is false.
        if (baseResponse == null || !baseResponse.success) {
            KeyboardUtils.hideSoftKeyboard(activity);
            // Without a content view the snackbar has nothing to attach to, so the failure shows
            // only as the closed dialog.
            if (activity.contentView != null) {
                SnackbarBuilder builder = new SnackbarBuilder(activity).setMessageText(R.string.something_went_wrong);
                builder.state = 1;
                builder.show(activity.contentView);
                return;
            }
            return;
        }
        // Set before leaving so the caller sees success.
        activity.setResult(Activity.RESULT_OK);
        activity.onBackPressed();
    }
}
