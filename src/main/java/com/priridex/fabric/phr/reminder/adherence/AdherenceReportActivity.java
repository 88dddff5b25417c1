/*
 * Shows one day's adherence report. It reads the "date_time" extra in "yyyy-MM-dd" form, sets the
 * toolbar title to "EEEE, d MMM" and adds a "d MMM" form as "adherence_date". The whole extras
 * bundle is then handed to AdherenceSingleDayFragment. Back navigation sets RESULT_OK when that
 * fragment is found under the tag "adherence single day", and onPause starts an adherence sync
 * when the fragment's syncNeeded flag is set.
 */
package com.priridex.fabric.phr.reminder.adherence;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.phr.sync.PhrWorker;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

@AndroidEntryPoint
public class AdherenceReportActivity extends AdherenceReportHiltBase {

    private Toolbar toolbar;

    @Override
    public void onBackPressed() {
        // RESULT_OK is set only when the fragment is found under this tag; super.onBackPressed
        // still runs in every case.
        Fragment sadf = getSupportFragmentManager().findFragmentByTag("adherence single day");
        if (sadf instanceof AdherenceSingleDayFragment) {
            setResult(RESULT_OK);
            finish();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adherence_report);

        // Initializing Toolbar and setting it as the actionbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // setSupportActionBar was called just before, so the action bar is present for these
        // calls.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar arrow goes through onBackPressed, so it sets the same result as the
                // system back button.
                onBackPressed();
            }
        });

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String date = bundle.getString("date_time");
                String title = null;

                // If parsing fails, title stays null and the action bar title is set to null, but
                // the fragment is still added below.
                if (date != null && !TextUtils.isEmpty(date)) {
                    SimpleDateFormat dayDateFormat = new SimpleDateFormat("EEEE, d MMM");
                    try {
                        title = dayDateFormat.format(sdf.parse(date));
                        SimpleDateFormat adherenceDateFormat = new SimpleDateFormat("d MMM");
                        // The extra key goes into the same bundle that is passed to the fragment
                        // below, so the fragment can read "adherence_date".
                        bundle.putString("adherence_date",adherenceDateFormat.format(sdf.parse(date)));
                    } catch (ParseException e) {
                        LogUtils.logException(e);
                    }
                    getSupportActionBar().setTitle(title);
                }

                // The fragment is added whenever extras exist, even when there is no date.
                AdherenceSingleDayFragment.addFragment(getSupportFragmentManager(), bundle, R.id.fragment_container);
            }
        }

    }

    //On pause
    @Override
    protected void onPause() {
        super.onPause();

        //trigger adherence sync if needed
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("adherence single day");
        if (fragment instanceof AdherenceSingleDayFragment) {
            AdherenceSingleDayFragment singleDayFragment = (AdherenceSingleDayFragment) fragment;
            // The flag is cleared before the sync is triggered, so one pending change starts at
            // most one sync per pause.
            if (singleDayFragment.syncNeeded) {
                singleDayFragment.syncNeeded = false;
                PhrWorker.triggerAdherenceSync(this);
            }
        }

    }
}
