/*
 * Hosts the health-record picker: it sets a layout that holds the fragment container, then shows
 * HealthDrivePickerFragment with the launching intent's extras, which may carry a starting filter.
 */
package com.priridex.fabric.module.order.phr.client.healthdrive;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.priridex.order.R;

public class HealthDrivePickerActivity extends AppCompatActivity {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_drive_picker);
        HealthDrivePickerFragment.show(getSupportFragmentManager(), false, getIntent().getExtras());
    }

}
