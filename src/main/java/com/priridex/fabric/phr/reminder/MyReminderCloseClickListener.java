/*
 * Click handler that finishes MyReminderActivity, closing the reminder screen.
 */
package com.priridex.fabric.phr.reminder;

import android.view.View;

public final class MyReminderCloseClickListener implements View.OnClickListener {
    public final MyReminderActivity activity;

    public MyReminderCloseClickListener(MyReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
