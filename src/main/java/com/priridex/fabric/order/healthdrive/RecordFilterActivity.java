/*
 * Reuses the health drive picker layout but attaches RecordFilterFragment, handing it the
 * launching intent's extras unchanged and a false flag.
 */
package com.priridex.fabric.order.healthdrive;

import android.os.Bundle;

import com.priridex.fabric.R;

public class RecordFilterActivity extends android.support.v7.a.e {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_drive_picker);
        RecordFilterFragment.attach(getSupportFragmentManager(), false, getIntent().getExtras());
    }
}
