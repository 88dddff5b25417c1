/*
 * Activity that hosts ReminderTimingFragment: it sets the layout and, only on first creation,
 * passes the intent extras to a new fragment in fragment_loader_container, so a recreated activity
 * keeps its restored fragment and does not add a second one.
 */
package com.priridex.fabric.phr.reminder.picker;

import android.os.Bundle;

import com.priridex.fabric.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ReminderTimingActivity extends ReminderTimingBaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_timing);

        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            ReminderTimingFragment.show(getSupportFragmentManager(), bundle, R.id
                    .fragment_loader_container);
        }
    }
}
