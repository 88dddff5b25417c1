/*
 * Shows the cancel-confirmation screen. It sets the layout's toolbar as the action bar with up
 * navigation and title, then places an AppointmentCancelConfirmationFragment in the container
 * view. The fragment is built from the launching intent's extras, and that whole bundle becomes
 * its arguments, so the fragment reads the caller's keys, such as bundle_appointment, directly.
 */
package com.priridex.fabric.appointment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LogUtils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts {@link AppointmentCancelConfirmationFragment}.
 */

@AndroidEntryPoint
public class AppointmentCancelConfirmationActivity extends com.priridex.fabric.appointment.HiltCancelConfirmationActivity {
    /**
     * Extras of the launching intent; when the intent carries none this is null and no fragment is
     * added.
     */
    public Bundle extras;
    public ActionBar actionBar;

    @Override
    public final void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_confirm);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // On first creation the intent extras are used. After recreation the intent still carries
        // the same extras, so they are used again and passed on as the fragment's arguments.
        if (savedInstanceState == null) {
            extras = getIntent().getExtras();
        } else {
            extras = getIntent().getExtras();
        }

        actionBar = getSupportActionBar();
        // The action bar comes from the toolbar set just above and is used without a null check.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        // The fragment is added only with extras present and a live activity. Replace, not add,
        // leaves a recreated activity with one fragment in the container. A commit that throws
        // IllegalStateException is only logged, and the screen stays empty.
        if (extras != null && CentralUtils.isActivityAlive(this)) {
            try {
                Fragment fragment = AppointmentCancelConfirmationFragment.newInstance(extras);
                fragment.setArguments(extras);

                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.container, fragment);
                ft.commit();
            } catch (IllegalStateException e) {
                LogUtils.logException(e);
            }
        }
    }
}
