/*
 * Handles the buttons of the delete confirmation dialog that RecordsTimelineFragment.deleteClicked
 * builds. On confirm it dismisses the dialog. If the device is online, it then asks the fragment's
 * RecordDelete to delete the chosen record group, and if not, it shows a no-internet snackbar. On
 * cancel it only dismisses the dialog.
 */
package com.priridex.fabric.phr.records.recordtimeline;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.phr.records.RecordDelete;

public class DeleteConfirmationListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {

    public final RecordsTimelineFragment fragment;
    public final String group_id;
    public final Boolean selfUpload;

    public DeleteConfirmationListener(RecordsTimelineFragment fragment, String group_id, Boolean selfUpload) {
        this.fragment = fragment;
        this.group_id = group_id;
        this.selfUpload = selfUpload;
    }

    @Override
    public void onDialogActionButtonClicked(int actionButton, ConfirmationDialogFragment confirmationDialogFragment) {
        // 663: delete confirmed, 418: cancelled
        if (actionButton == 663) {
            confirmationDialogFragment.dismiss();
            if (DeviceUtils.isNetConnected(fragment.getContext())) {
                // recordDelete is normally set in the fragment's onCreate. If it has been cleared,
                // it is rebuilt here with the same arguments, so deleteGroup is never called on
                // null.
                if (fragment.recordDelete == null) {
                    fragment.recordDelete = new RecordDelete(fragment.getContext(), fragment, "Timeline");
                }
                fragment.recordDelete.deleteGroup(group_id, selfUpload);
            } else {
                fragment.showSnackbar(fragment.getString(R.string.no_internet), 1);
            }
        } else if (actionButton == 418) {
            confirmationDialogFragment.dismiss();
        }
    }
}
