/*
 * Hosts the appointment history list inside a toolbar screen. onCreate sets the layout and a
 * back-arrow toolbar. It then places the history fragment in the container under a fixed tag,
 * reusing one the fragment manager already holds. Last, it starts a background appointment sync
 * task.
 */
package com.priridex.fabric.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.R;
import com.priridex.fabric.backgroundtasks.BackgroundTaskManager;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.misc.Utils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AppointmentHistoryActivity extends HiltAppointmentHistoryActivity implements Utils.OnFragmentInteractionListener {

    /**
     * Starts with a plain intent and no extras or flags, so the context must be able to start
     * activities.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AppointmentHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_history);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.health_record_activity_login_screen_title);
        toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        final String APPOINTMENT_HISTORY = "Appointment History";

        Bundle bundle = new Bundle();

        // After a recreation the fragment manager restores the tagged fragment; reusing it keeps
        // its state instead of building a new one.
        AppointmentHistoryFragment mFragment = (AppointmentHistoryFragment) getSupportFragmentManager().findFragmentByTag(APPOINTMENT_HISTORY);
        if (mFragment == null) {
            // The bundle passed here is always empty.
            mFragment = AppointmentHistoryFragment.newInstance(bundle);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, mFragment, APPOINTMENT_HISTORY);
        transaction.commitAllowingStateLoss();
        // Runs on every onCreate, including recreations, so a sync is requested each time the
        // screen is built.
        BackgroundTaskManager.startTask(this, "type_common_handler", "tag_appointments_sync", null);
    }

    /**
     * Intentionally left empty; this activity takes no action on fragment interactions.
     */
    @Override
    public void onFragmentInteraction(Bundle bundle) {

    }
}
