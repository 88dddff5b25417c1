/*
 * Click handler that asks PhrSyncService to start a remote reminder sync for MyReminderFragment's
 * activity, passing the same true flag as the pull-to-refresh path.
 */
package com.priridex.fabric.phr.reminder;

import android.view.View;

import com.priridex.fabric.phr.sync.PhrSyncService;

public final class MyReminderSyncClickListener implements View.OnClickListener {
    public final MyReminderFragment fragment;

    public MyReminderSyncClickListener(MyReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PhrSyncService.startRemoteReminderSync(fragment.getActivity(), true);
    }
}
