/*
 * Hosts the recurrence picker: on first creation it adds ReminderRecurrenceFragment with the
 * launch intent's extras into the layout's container.
 */
package com.priridex.fabric.phr.reminder.picker;

import android.os.Bundle;

import com.priridex.fabric.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ReminderRecurrenceActivity extends ReminderRecurrenceBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_timing);

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            ReminderRecurrenceFragment.show(getSupportFragmentManager(), bundle,
                    R.id.fragment_loader_container);
        }
    }
}
