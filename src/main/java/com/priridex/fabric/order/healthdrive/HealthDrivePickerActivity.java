/*
 * Shows the health drive picker: inflates its layout, then attaches HealthDrivePickerFragment,
 * passing the launching intent's extras unchanged along with a false flag.
 */
package com.priridex.fabric.order.healthdrive;

import android.os.Bundle;

import com.priridex.fabric.R;

public class HealthDrivePickerActivity extends android.support.v7.a.e {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_drive_picker);
        HealthDrivePickerFragment.attach(getSupportFragmentManager(), false, getIntent().getExtras());
    }
}
