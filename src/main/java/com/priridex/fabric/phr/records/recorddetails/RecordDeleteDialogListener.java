/*
 * Handles the button clicks of the delete confirmation dialog for a record or a record group,
 * using the choices captured when the listener was built. On confirm it dismisses the dialog,
 * checks connectivity, lazily creates the fragment's RecordDelete helper, and asks it to delete
 * either the whole group or a single record. Without a network it shows a snackbar instead and
 * deletes nothing.
 */
package com.priridex.fabric.phr.records.recorddetails;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.phr.records.RecordDelete;

public final class RecordDeleteDialogListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener
{
    public final Boolean isGroupDelete;
    public final RecordDetailsFragment fragment;
    public final String recordId;
    public final Boolean removeFiles;
    public final Boolean removeLinked;

    public RecordDeleteDialogListener(RecordDetailsFragment recordDetailsFragment, Boolean groupDelete, Boolean filesRemoved, Boolean linkedRemoved, String id)
    {
        fragment = recordDetailsFragment;
        isGroupDelete = groupDelete;
        recordId = id;
        removeFiles = filesRemoved;
        removeLinked = linkedRemoved;
    }

    @Override
    public final void onDialogActionButtonClicked(int buttonId, ConfirmationDialogFragment dialogFragment)
    {
        String tag = RecordDetailsFragment.TAG;
        RecordDetailsFragment recordDetailsFragment = fragment;
        // 418 dismisses the dialog, 663 confirms the delete
        if (buttonId == 418)
        {
            dialogFragment.dismiss();
            return;
        }
        // Any other button id leaves the dialog open and does nothing.
        if (buttonId != 663)
        {
            return;
        }
        dialogFragment.dismiss();
        // isGroupDelete is unboxed here, so callers must pass a non-null value.
        boolean groupDelete = isGroupDelete.booleanValue();
        String id = recordId;
        Boolean filesRemoved = removeFiles;
        if (groupDelete)
        {
            if (DeviceUtils.isNetConnected(recordDetailsFragment.getContext()))
            {
                // The helper is stored on the fragment and reused by later deletes; both branches
                // create it the same way, so whichever path runs first builds it.
                if (recordDetailsFragment.recordDelete == null)
                {
                    recordDetailsFragment.recordDelete = new RecordDelete(recordDetailsFragment.getContext(), recordDetailsFragment, "Records Group");
                }
                recordDetailsFragment.recordDelete.deleteGroup(id, filesRemoved);
                return;
            } else
            {
                // The dialog was already dismissed above, so the user has to reopen it to retry
                // once back online.
                recordDetailsFragment.showSnackbar(recordDetailsFragment.getString(R.string.no_internet), 1);
                return;
            }
        }
        if (DeviceUtils.isNetConnected(recordDetailsFragment.getContext()))
        {
            if (recordDetailsFragment.recordDelete == null)
            {
                recordDetailsFragment.recordDelete = new RecordDelete(recordDetailsFragment.getContext(), recordDetailsFragment, "Records Group");
            }
            // Only single-record deletes pass removeLinked; the group path never reads it.
            recordDetailsFragment.recordDelete.deleteRecord(id, filesRemoved, removeLinked);
            return;
        } else
        {
            recordDetailsFragment.showSnackbar(recordDetailsFragment.getString(R.string.no_internet), 1);
            return;
        }
    }
}
