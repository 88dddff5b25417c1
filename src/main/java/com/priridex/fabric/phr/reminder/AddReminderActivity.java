/*
 * Hosts the screen for adding or editing the user's own medicine reminders. On first creation it
 * passes the launching intent's extras to AddReminderFragment in the loader container. The back
 * key goes to that fragment before the activity's own handling.
 */
package com.priridex.fabric.phr.reminder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.priridex.fabric.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Activity to handle different user action to add/edit own medicine reminders.
 *
 */
@AndroidEntryPoint
public class AddReminderActivity extends AddReminderBaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reminder2);

        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment it already had.
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras();
            AddReminderFragment.show(getSupportFragmentManager(), args, R.id.fragment_loader_container);
        }

    }

    @Override
    public void onBackPressed() {
        Fragment f = getSupportFragmentManager().findFragmentByTag(AddReminderFragment.TAG);
        if (f != null) {
            boolean result = ((AddReminderFragment) f).onBackPressed();
            // A true result means the fragment dealt with back itself, so the activity must not
            // finish.
            if (result)
                return;
        }
        super.onBackPressed();
    }

}
