/*
 * Activity that lets the user edit a list of reminder times on an AlarmSlider and hands the edited
 * list back as its result. onCreate seeds the slider with the integer list under
 * "arg_timing_array" from the launching intent and sets up a toolbar with a cross navigation icon.
 * Tapping the menu's set action reads the slider's list, sorts it ascending, returns it under the
 * same key with RESULT_OK and finishes with a slide animation.
 */
package com.priridex.fabric.phr.reminder;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.R;
import com.priridex.phr.views.AlarmSlider;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;

@AndroidEntryPoint
public class RxSetting extends RxSettingBaseActivity {


    public AlarmSlider slider;
    public ArrayList<Integer> reminderTimings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rx_setting);
        slider = findViewById(R.id.slider);


        ArrayList<Integer> timings = new ArrayList<>();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Requires extras on the launching intent; the list under this key is the slider's
        // starting state, and the same key carries the result back.
        timings = bundle.getIntegerArrayList("arg_timing_array");
        slider.setValue(timings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.timings));
        toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(),R.drawable.ic_cross_system_white,null));

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new RxSettingCloseClickListener(this));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

    }



    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_rx_setting, menu);
        // The set item uses an action view, so its click is wired on that view rather than through
        // onOptionsItemSelected.
        final View actionSetView = menu.findItem(R.id.action_set).getActionView();
        actionSetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<Integer> reminderList = new ArrayList<>();
                reminderTimings = reminderList;
                reminderTimings = slider.getReminderList();
                Intent broadcastIntent = new Intent();
                Bundle bundle = new Bundle();
                // Sorting returns the times in ascending minute order, e.g. [1320, 600, 840]
                // becomes [600, 840, 1320].
                Collections.sort(reminderTimings);
                bundle.putIntegerArrayList("arg_timing_array", reminderTimings);
                broadcastIntent.putExtras(bundle);
                // setResult comes before finish so the caller receives RESULT_OK with the bundle;
                // overridePendingTransition right after finish sets the exit animation.
                setResult(RESULT_OK, broadcastIntent);
                finish();
                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
            }
        });
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();

    }




}
