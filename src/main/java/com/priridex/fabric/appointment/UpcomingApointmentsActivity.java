/*
 * Shows upcoming appointments in an UpcomingAppointmentsFragment under a titled toolbar, whose
 * cross icon closes the screen. The fragment is added only on first creation and only when
 * AppUtils.isUpcomingEnabled is true. Otherwise the container stays empty.
 */
package com.priridex.fabric.appointment;

import android.os.Bundle;
import android.support.v4.app.x;
import android.view.View;

import com.priridex.fabric.R;
import com.priridex.fabric.base.BaseActivity;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public class UpcomingApointmentsActivity extends BaseActivity {


    private Toolbar toolbar;
    UpcomingAppointmentsFragment upcomingAppointmentsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming_appointment);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setTitle(R.string.title_activity_upcoming_appointment);
        toolbar.setNavigationIcon(R.drawable.ic_cross_white);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Skipped when saved state exists, so recreation does not build a second fragment.
        if (savedInstanceState == null)
            showUpcomingAppointments();
    }

    /**
     * Each call, when the feature is enabled, builds a new fragment instance for the container.
     */
    public void showUpcomingAppointments() {

        if (AppUtils.isUpcomingEnabled(UpcomingApointmentsActivity.this)) {
            Bundle bundle = new Bundle();
            // The flag reaches the fragment through its arguments bundle.
            bundle.putBoolean("show_upcoming_appointments", true);

            upcomingAppointmentsFragment = UpcomingAppointmentsFragment.newInstance(bundle);
            x transaction = getSupportFragmentManager().a();
            transaction.b(R.id.upcoming_appointments_container, upcomingAppointmentsFragment);
            transaction.b();
        }
    }
}
