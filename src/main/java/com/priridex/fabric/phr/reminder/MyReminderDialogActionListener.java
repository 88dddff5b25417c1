/*
 * Handles button clicks from the confirmation dialog shown by MyReminderActivity. One button id
 * sends the user to the system screen for exact-alarm scheduling, and the other closes the
 * activity. Any other id is ignored.
 */
package com.priridex.fabric.phr.reminder;

import android.content.Intent;

import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;

public final class MyReminderDialogActionListener implements ConfirmationDialogFragment.OnDialogActionButtonClickListener {
    public final MyReminderActivity activity;

    public MyReminderDialogActionListener(MyReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogActionButtonClicked(int buttonId, ConfirmationDialogFragment fragment) {
        switch (buttonId) {

            // Button 663 opens the system exact-alarm request screen as a new task, then dismisses
            // the activity's stored dialog. Allowing state loss keeps the dismiss from throwing if
            // the activity's state was already saved.
            case 663:
                Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.confirmationDialog.dismissAllowingStateLoss();
                break;
            // Button 418 simply finishes the activity.
            case 418:
                activity.finish();
                break;
        }
    }
}
