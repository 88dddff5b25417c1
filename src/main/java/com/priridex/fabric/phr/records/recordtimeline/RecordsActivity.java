/*
 * Hosts the records timeline fragment and provides static ways to open it. start opens the list.
 * startRecordGalleryIfExist first looks up a record's group through an asynchronous query and,
 * when a group is found, opens the details screen on top of the list. startSelfUpload copies
 * appointment fields from a bundle into extras that ask the list to open automatically. onCreate
 * passes the intent extras to RecordsTimelineFragment as arguments, and onActivityResult shows a
 * snackbar after a successful upload result.
 */
package com.priridex.fabric.phr.records.recordtimeline;

import android.content.AsyncQueryHandler;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.DialogUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.phr.records.recorddetails.RecordDetailsActivity;
import com.priridex.phr.model.newtimeline.NewRecord;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.ParseException;
import java.util.Date;

@AndroidEntryPoint
public class RecordsActivity extends RecordsHiltActivity {
    public Bundle extras;

    public static void start(@NonNull Context context) {
        Intent intent = new Intent(context, RecordsActivity.class);
        context.startActivity(intent);
    }

    /**
     * A null context does nothing. With a record id, nothing opens until the asynchronous query
     * returns.
     */
    public static void startRecordGalleryIfExist(final Context context, final String recordId) {
        if (context != null) {
            Intent recordsListIntent = new Intent(context, RecordsActivity.class);
            if (!TextUtils.isEmpty(recordId)) {
                // AsyncQueryHandler runs the query on a worker thread and calls onQueryComplete on
                // the thread that created the handler.
                AsyncQueryHandler handler = new AsyncQueryHandler(context.getContentResolver()) {
                    @Override
                    protected Handler createHandler(Looper looper) {
                        // Only delegates to super.
                        return super.createHandler(looper);
                    }

                    @Override
                    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
                        super.onQueryComplete(token, cookie, cursor);
                        // Stays empty when no row matches, which sends the user to the plain list.
                        String groupId = "";
                        if (cursor != null && cursor.moveToFirst()) {
                            groupId = cursor.getString(cursor.getColumnIndex("group_id"));
                        }
                        if (cursor != null) {
                            // The cursor is closed here because this callback receives it and
                            // nothing else uses it.
                            cursor.close();
                        }
                        if (!TextUtils.isEmpty(groupId)) {
                            Intent remoteRecordIntent = new Intent(context, RecordDetailsActivity.class);
                            remoteRecordIntent.putExtra("record_group_id", groupId);
                            // Starting both intents together places the list beneath the details
                            // screen, so going back from details returns to the list.
                            context.startActivities(new Intent[]{recordsListIntent, remoteRecordIntent});
                        } else {
                            context.startActivity(recordsListIntent);
                        }
                    }
                };
                // Token 1 and the null cookie are not read in onQueryComplete.
                handler.startQuery(1, null, NewRecord.CONTENT_URI, null,
                        "record_id=?", new String[]{recordId}, null);
            } else {
                context.startActivity(recordsListIntent);
            }
        }
    }

    public static void startSelfUpload(@NonNull Context context, Bundle bundle) {
        // Stays null unless every step below succeeds, in which case the plain list opens.
        Bundle appointmentBundle = null;

        try {
            String clinicName = bundle.getString("clinic_name");
            String doctorName = bundle.getString("doctor_name");
            final int timeZoneOffset = bundle.getInt("tz_offset");
            // The time string is shifted by tz_offset through Utils before it is parsed.
            String appointmentTime = Utils.getDateWithOffset(bundle.getString("appointment_from"), timeZoneOffset);
            // A missing or non-numeric appointment_id throws here, and the catch below handles it.
            int appointmentId = Integer.parseInt(bundle.getString("appointment_id"));

            // A null among the three strings throws NullPointerException here; it is logged, and
            // the activity still opens without the appointment.
            if (!clinicName.isEmpty() && !doctorName.isEmpty() && !appointmentTime.isEmpty()) {
                Date date = TimeUtils.DATE_FORMAT_2.parse(appointmentTime);
                appointmentBundle = new Bundle();
                appointmentBundle.putInt("appointment_id", appointmentId);
                appointmentBundle.putString("clinic_name", clinicName);
                // doctor_name is stored under bundle_doctor_name, and the time is stored as epoch
                // milliseconds parsed with DATE_FORMAT_2.
                appointmentBundle.putString("bundle_doctor_name", doctorName);
                appointmentBundle.putLong("bundle_appointment_time", date.getTime());
            }
        } catch (ParseException | NullPointerException | NumberFormatException e) {
            LogUtils.logException(e);
        }

        Intent intent = new Intent(context, RecordsActivity.class);
        if (appointmentBundle != null) {
            intent.putExtra("push_appointment_bundle", appointmentBundle);
            // auto_open is set only together with the bundle.
            intent.putExtra("auto_open", true);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Only successful results are handled. Request code 15820 shows the self-upload message in
        // a steel-and-white snackbar on root_container; other codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 15820:
                    String message = getString(R.string.self_upload_successfully_added_msg);
                    DialogUtils.showSnackBarDefault(message, findViewById(R.id.root_container), this,
                            ContextCompat.getColor(this, R.color.steel),
                            ContextCompat.getColor(this, R.color.white), false);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records);
        // extras stays null when the intent carries none, and the fragment then gets no arguments.
        if (getIntent() != null) {
            extras = getIntent().getExtras();
        }
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.medical_records);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
        toolbar.setNavigationOnClickListener(new RecordsCloseClickListener(this));
        Bundle finalExtras = extras;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag lookup avoids adding a second fragment when the manager has restored the
        // existing one after recreation; extras reach only a newly created fragment.
        Fragment fragment = fragmentManager.findFragmentByTag("RecordsTimelineFragment");
        if (fragment == null) {
            fragment = RecordsTimelineFragment.newInstance();
            if (finalExtras != null) {
                fragment.setArguments(finalExtras);
            }
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, fragment, "RecordsTimelineFragment");
            // commitAllowingStateLoss lets the commit go ahead even after state has been saved, at
            // the cost of this transaction possibly not being restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
