/*
 * Shows a reminder's image full screen. On first creation it passes the intent's extras to
 * ReminderImagePreviewFragment in the loader container; after recreation the restored fragment is
 * reused.
 */
package com.priridex.fabric.phr.reminder;

import android.os.Bundle;

import com.priridex.fabric.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Activity class for showing uploaded image for a reminder in full screen
 */
@AndroidEntryPoint
public class ReminderImagePreviewActivity extends ReminderImagePreviewBaseActivity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_timing);

        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras();
            ReminderImagePreviewFragment.show(getSupportFragmentManager(), args, R.id.fragment_loader_container);
        }
    }

}
