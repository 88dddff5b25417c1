/*
 * Shows medication-reminder adherence filtered by a chosen reminder and a chosen day range,
 * hosting either a single-day or a multi-day fragment. onCreate reads an initial reminder id and
 * day from the intent extras, wires two spinners and starts an asynchronous query for reminders
 * that are not soft-deleted. Each spinner selection updates the shared fields reminderId,
 * reminderDay and reminderPosition, then rebuilds the fragment from them. Leaving the screen by
 * pause or back starts an adherence sync if the single-day fragment has flagged that one is
 * needed.
 */
package com.priridex.fabric.phr.reminder.adherence;

import android.content.AsyncQueryHandler;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.R;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.sync.PhrWorker;
import com.priridex.phr.model.Reminders;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

@AndroidEntryPoint
public class AdherenceFilterActivity extends AdherenceFilterHiltBase {
    public Toolbar toolbar;
    public Spinner reminderSpinner;
    public Spinner daySpinner;
    public View progressContainer;
    public View dataContainer;
    /**
     * Indexed by reminder spinner position; position 0 is never looked up and stands for an empty
     * id.
     */
    public ArrayList<String> reminderIds;
    /**
     * Read at reminderPosition for day positions 0 to 3, including position 0, so it needs an
     * entry for every spinner position.
     */
    public ArrayList<String> localReminderIds;
    public Bundle intentExtras;
    /**
     * An empty string means no reminder is chosen; the intent extras may override this default.
     */
    public String reminderId = "";
    /**
     * A day spinner position; the comment on showAdherenceFragment gives its meaning.
     */
    public int reminderDay = 0;
    public int reminderPosition = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adherence);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));

        // Routes the toolbar arrow through onBackPressed so the pending-sync check runs there too.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        reminderSpinner = findViewById(R.id.spn_reminder);
        daySpinner = findViewById(R.id.spn_day);
        progressContainer = findViewById(R.id.progressContainer);
        dataContainer = findViewById(R.id.data_container);

        Intent intent = getIntent();

        if (intent != null) {
            intentExtras = intent.getExtras();

            if (intentExtras != null) {
                // Missing keys keep the defaults of "" and 0.
                reminderId = intentExtras.getString("reminder_id", "");
                reminderDay = intentExtras.getInt("reminder_day", 0);
            }
        }

        reminderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 yields "" without indexing reminderIds; any other position needs at
                // least position + 1 entries in it.
                reminderId = position == 0 ? "" : reminderIds.get(position);
                reminderPosition = position;
                // Every selection rebuilds the fragment at once, with no check that the value
                // changed.
                showAdherenceFragment(AdherenceFilterActivity.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        daySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored unchanged, so it must follow the order the branches in
                // showAdherenceFragment expect.
                reminderDay = position;
                showAdherenceFragment(AdherenceFilterActivity.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The handler is given this activity, so it can hand the query results back to it.
        AsyncQueryHandler mQueryHandler = new AdherenceFilterQueryHandler(this, getContentResolver());
        String[] PROJECTION
                = new String[]{
                "reminder_name",
                "rrule",
                "end_date",
                "reminder_id",
                "local_reminder_id"
        };

        // Only rows with soft_deleted equal to 0 are loaded.
        String selection = "soft_deleted=?";
        String[] selectionArgs = new String[]{"0"};
        // The data stays hidden behind the progress view until the query result is handled;
        // nothing in this method shows it again.
        dataContainer.setVisibility(View.GONE);
        progressContainer.setVisibility(View.VISIBLE);
        // Query token 1, with no cookie and no sort order.
        mQueryHandler.startQuery(1, null, Reminders.Reminder.CONTENT_URI, PROJECTION, selection,
                selectionArgs, null);
    }

    /**
     * Linear scan returning the first matching index. For example, with ids ["", "a7", "b2"] and
     * "b2" it returns 2; an empty id, a null list or no match gives 0.
     */
    public final int getReminderSelectPosition(String reminderId) {
        if (TextUtils.isEmpty(reminderId) || reminderIds == null) {
            return 0;
        }

        for (int i = 0; i < reminderIds.size(); ++i) {
            if (reminderIds.get(i).equals(reminderId)) {
                return i;
            }
        }

        return 0;
    }

    // Day positions: 0 today, 1 yesterday and 4 show a single day; 2 (last 7 days) and 3 (last 30 days) a range.
    public static void showAdherenceFragment(AdherenceFilterActivity activity) {
        Bundle bundle = new Bundle();
        // Positions 0 to 3 overwrite this with the local id at reminderPosition; position 4 keeps
        // this value and gets no date_time.
        bundle.putString("reminder_id", activity.reminderId);
        bundle.putInt("reminder_day", activity.reminderDay);
        // Locale.US keeps the yyyy-MM-dd digits in ASCII whatever the device locale is.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        if (activity.reminderDay == 0 || activity.reminderDay == 1 || activity.reminderDay == 4) {

            if (activity.reminderDay == 0) {
                bundle.putString("date_time", dateFormat.format(new Date(System.currentTimeMillis())));
                bundle.putString("reminder_id", activity.localReminderIds.get(activity.reminderPosition));
            } else if (activity.reminderDay == 1) {
                // Uses PhrUtils.getDayStartingTimeStamp with an offset of -1 from now, then
                // formats it as a date.
                bundle.putString("date_time", dateFormat.format(new Date(PhrUtils.getDayStartingTimeStamp(new Date().getTime(), -1))));
                bundle.putString("reminder_id", activity.localReminderIds.get(activity.reminderPosition));
            }

            // A day position above 4 matches neither branch, so no fragment is added.
            AdherenceSingleDayFragment.addFragment(activity.getSupportFragmentManager(), bundle, R.id.fragment_container);

        } else if (activity.reminderDay == 2 || activity.reminderDay == 3) {
            // Both ranges end one day back, so today is left out: position 2 spans offsets -7 to
            // -1 (seven days) and position 3 spans -30 to -1.
            String endDate = dateFormat.format(new Date(PhrUtils.getDayStartingTimeStamp(new Date().getTime(), -1)));

            if (activity.reminderDay == 2) {
                bundle.putString("start_date", dateFormat.format(new Date(PhrUtils.getDayStartingTimeStamp(new Date().getTime(), -7))));
                bundle.putString("end_date", endDate);
                bundle.putString("reminder_id", activity.localReminderIds.get(activity.reminderPosition));
            } else if (activity.reminderDay == 3) {
                bundle.putString("start_date", dateFormat.format(new Date(PhrUtils.getDayStartingTimeStamp(new Date().getTime(), -30))));
                bundle.putString("end_date", endDate);
                bundle.putString("reminder_id", activity.localReminderIds.get(activity.reminderPosition));
            }

            AdherenceMultiDayFragment.addFragment(activity.getSupportFragmentManager(), bundle, R.id.fragment_container);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Only the fragment added under the "adherence single day" tag is checked.
        Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("adherence single day");

        if (fragment instanceof AdherenceSingleDayFragment) {
            AdherenceSingleDayFragment adherenceSingleDayFragment = (AdherenceSingleDayFragment) fragment;

            if (adherenceSingleDayFragment.syncNeeded) {
                // The flag is cleared before the sync is triggered, so a later pause or back press
                // does not trigger it again.
                adherenceSingleDayFragment.syncNeeded = false;
                PhrWorker.triggerAdherenceSync(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("adherence single day");

        // The same check as in onPause, run before super.onBackPressed so the sync starts before
        // the activity goes away.
        if (fragment != null && fragment instanceof AdherenceSingleDayFragment) {
            AdherenceSingleDayFragment adherenceSingleDayFragment = (AdherenceSingleDayFragment) fragment;

            if (adherenceSingleDayFragment.syncNeeded) {
                adherenceSingleDayFragment.syncNeeded = false;
                PhrWorker.triggerAdherenceSync(this);
            }
        }
        super.onBackPressed();
    }
}
