/*
 * Hosts the filter screen in the picker's layout, whose container receives RecordFilterFragment,
 * and passes the launching extras on so the current filter arrives preselected.
 */
package com.priridex.fabric.module.order.phr.client.healthdrive;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.priridex.order.R;

public class RecordFilterActivity extends AppCompatActivity {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_drive_picker);
        RecordFilterFragment.show(getSupportFragmentManager(), false, getIntent().getExtras());
    }
}
