/*
 * Hosts the medicine search used when adding a reminder. It sets up a back-arrow toolbar whose
 * navigation closes the activity, then adds a ReminderMedicineSearchFragment unless one tagged
 * reminder_medicine_fragment already exists. That fragment lives in the platform android.app
 * fragment manager, not the support manager the other reminder screens use.
 */
package com.priridex.fabric.phr.reminder;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.R;
import com.priridex.fabric.module.order.misc.OrderUtils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Search Activity for medicine search used for reminders.
 *
 */
@AndroidEntryPoint
public class ReminderMedicineSearchActivity extends ReminderMedicineSearchBaseActivity {
    public Toolbar toolbar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_medicine_search);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        Drawable drawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null);
        toolbar.setNavigationIcon(drawable);
        toolbar.setTitle(OrderUtils.toProperCase(getString(R.string.self_upload_add_reminder_dialog_title)));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Navigation only finishes this activity, returning to whatever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // After recreation the platform manager has restored the tagged fragment; since add does
        // not replace, skipping this check would stack a second search fragment.
        if ((ReminderMedicineSearchFragment) getFragmentManager().findFragmentByTag("reminder_medicine_fragment") == null) {

            android.app.Fragment productsByCategoryFragment = new ReminderMedicineSearchFragment();
            getFragmentManager().beginTransaction().add(R.id.fragment_container, productsByCategoryFragment, "reminder_medicine_fragment")
                    .commitAllowingStateLoss();
        }

    }

}
