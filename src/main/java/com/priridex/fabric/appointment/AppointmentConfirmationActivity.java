/*
 * Shows the appointment confirmation dialog and then hands off to the appointment detail screen.
 * onCreate reads the appointment, doctor, token and flow flags, either from the launch intent or,
 * after recreation, from the saved state. It passes a fresh bundle of them to
 * AppointmentConfirmDialogFragment. onSuccess forwards the held appointment to
 * AppointmentsDetailActivity, logs analytics for bookings that are not reschedules, and finishes.
 * onSaveInstanceState writes the same keys that onCreate reads, so the fields survive recreation,
 * and updateAppointmentStatus merges a newer status into the held appointment.
 */
package com.priridex.fabric.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.appointments.detail.AppointmentsDetailActivity;
import com.priridex.fabric.R;
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.Search;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

@AndroidEntryPoint
public class AppointmentConfirmationActivity extends InjectableCompatActivity implements AppointmentConfirmDialogFragment.AppointmenConfirmationListener {

    public Toolbar mToolbar;

    public ActionBar mActionBar;
    public AppointmentObject.Appointment appointment;
    public Search.Doctor doctor;
    public boolean autoVerify;
    /**
     * Source of every field read in onCreate. It is the intent extras on first creation or the
     * saved-state bundle after recreation. When it is null, no field is read and the dialog is not
     * shown.
     */
    public Bundle extras;
    public String appointmentToken;
    public boolean fromHistory;
    /**
     * Selects the reschedule path in onSuccess, which uses a clear-top launch and sends no
     * analytics. It also makes updateAppointmentStatus copy appointment_from as well as the
     * status.
     */
    public boolean isReschedule;
    public String plusData;
    public String newApptFromForReschedule;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_appointment_confirmation);

        // Set a Toolbar to replace the ActionBar.

        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
        setSupportActionBar(mToolbar);

        // Saved state takes priority after recreation. onSaveInstanceState copies the intent
        // extras into it and then overwrites them with the current field values, so every key read
        // below is present.
        if (savedInstanceState == null) {
            extras = getIntent().getExtras();
        } else {
            // restore extras from the saved instance state after recreation
            extras = savedInstanceState;
        }

        mActionBar = getSupportActionBar();

        // Enables the up arrow. Taps on it arrive in onOptionsItemSelected as android.R.id.home,
        // which finishes the activity.
        mActionBar.setHomeButtonEnabled(true);
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setDisplayShowHomeEnabled(true);
        mActionBar.setDisplayShowTitleEnabled(true);

        if (extras != null) {
            // The four keys checked with containsKey leave their field unchanged when absent. The
            // calls below have no such check and fall back to false or an empty string instead.
            if (extras.containsKey("bundle_appointment")) {
                appointment = extras.getParcelable("bundle_appointment");
            }

            if (extras.containsKey("bundle_doctor")) {
                doctor = extras.getParcelable("bundle_doctor");
            }
            if (extras.containsKey("bundle_appointment_auto_verify")) {
                autoVerify = extras.getBoolean("bundle_appointment_auto_verify");
            }
            if (extras.containsKey("bundle_appointment_token")) {
                appointmentToken = extras.getString("bundle_appointment_token");
            }

            fromHistory = extras.getBoolean("bundle_from_history");
            isReschedule = extras.getBoolean("is_appointment_reschedule", false);
            newApptFromForReschedule = extras.getString("new_appt_from_for_reschedule", "");
            plusData = extras.getString("bundle_plus_data", "");

            // The dialog gets a new bundle rather than extras. It holds only the keys it needs
            // plus the appointment id as a string, so id 42 is stored as "42" under
            // APPOINTMENT_ID; fromHistory is not passed.
            Bundle bundle = new Bundle();
            bundle.putParcelable("bundle_appointment", appointment);
            bundle.putString(AppointmentConstants.APPOINTMENT_ID, String.valueOf(appointment.id));
            bundle.putString("bundle_appointment_token", appointmentToken);
            bundle.putParcelable("bundle_doctor", doctor);
            bundle.putBoolean("bundle_appointment_auto_verify", autoVerify);
            bundle.putBoolean("is_appointment_reschedule", isReschedule);
            bundle.putString("new_appt_from_for_reschedule", newApptFromForReschedule);
            bundle.putString("bundle_plus_data", plusData);
            AppointmentConfirmDialogFragment.show(getSupportFragmentManager(), bundle);
            // The flag reaches the dialog once and is then cleared. For example, a launch with
            // true gives the dialog true, onSaveInstanceState stores false, and after recreation
            // the dialog receives false.
            if (autoVerify) {
                autoVerify = false;
            }
        }
    }

    /**
     * No items are inflated; returning true only tells the framework the menu may be displayed.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();

        // Every item is reported as handled, but only home acts. It closes the screen without
        // calling setResult, so the caller sees the default cancelled result.
        if (itemId == android.R.id.home) {
            finish();
        }

        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Starts from the original intent extras so that untracked keys carry over, then
        // overwrites the tracked keys with their current field values.
        Bundle bundle = getIntent().getExtras();
        outState.putAll(bundle);
        outState.putParcelable("bundle_appointment", appointment);
        outState.putString(AppointmentConstants.APPOINTMENT_ID, String.valueOf(appointment.id));

        outState.putParcelable("bundle_doctor", doctor);
        outState.putBoolean("bundle_from_history", fromHistory);
        outState.putBoolean("bundle_appointment_auto_verify", autoVerify);
        outState.putBoolean("is_appointment_reschedule", isReschedule);
        outState.putString("new_appt_from_for_reschedule", newApptFromForReschedule);
        outState.putString("bundle_appointment_token", appointmentToken);
        outState.putString("bundle_plus_data", plusData);
    }

    @Override
    public final void onSuccess() {
        Intent intent = new Intent(this, AppointmentsDetailActivity.class);
        // Copies the uuid from the appointment onto the doctor object before the doctor is
        // parcelled into the intent.
        doctor.doctorUuid = appointment.doctorUuid;
        intent.putExtra("bundle_appointment", appointment);
        intent.putExtra(AppointmentConstants.APPOINTMENT_ID, String.valueOf(appointment.id));
        intent.putExtra("bundle_doctor", doctor);
        intent.putExtra("bundle_appointment_auto_verify", autoVerify);
        intent.putExtra("bundle_appointment_token", appointmentToken);
        intent.putExtra("bundle_from_history", false);
        intent.putExtra("bundle_from_appointment_confirmation", true);
        // For a reschedule, clear-top with new-task brings an existing instance forward and closes
        // the screens above it in the task. No booking analytics are sent on this path.
        if (isReschedule) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("is_from_reschedule_flow", true);
        } else {
            // The event name switches when isPrime() is true, and that case also logs a separate
            // Firebase event. The AppsFlyer map carries the content type and the numeric id, so id
            // 42 gives af_content_id 42.
            String firebaseEvent = "Doctor Appointment Confirmed";
            if (appointment.isPrime()) {
                FirebaseAnalyticsManager analytics = new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(this));
                analytics.trackEvent("Prime Doctor Appointment", "Confirmed", null);
                firebaseEvent = "Prime Doctor Appointment Confirmed";
            }
            HashMap<String, Object> appsflyerEventParam = new HashMap<>();
            appsflyerEventParam.put("af_content_type", "appointment");
            appsflyerEventParam.put("af_content_id", appointment.id);
            AppsFlyerUtils.trackEvent(this, firebaseEvent, appsflyerEventParam);
        }
        startActivity(intent);
        // setResult must run before finish for the caller to receive code 201.
        setResult(201);
        finish();
        // Applies the slide animation to this screen closing and the detail screen opening.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Merges only the status, plus appointment_from for reschedules, into the held appointment. It
     * does nothing when no appointment is held, and the argument must be non-null when one is.
     */
    public final void updateAppointmentStatus(AppointmentObject.Appointment appointment) {
        if (this.appointment != null) {
            this.appointment.status = appointment.status;
            if (isReschedule) {
                this.appointment.appointment_from = appointment.appointment_from;
            }
        }
    }


}
