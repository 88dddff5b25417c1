/*
 * Shows a dialog that asks the user to give feedback on a past appointment with a doctor, using
 * the doctor and appointment restored from the arguments or the saved state. The view shows the
 * doctor photo, the name and the visit time. The give-feedback button opens PostFeedBackActivity.
 * Remind later, releasing the back key and cancelling the dialog all call markRemindLater, which
 * resets launch_itrn_count on recent rows of LatestMobAppts. Results from the feedback activity
 * either mark the appointment row as given feedback or as respondee locked. The two inner query
 * handlers and onFeedbackAlreadyGiven dismiss only while the activity is alive, the fragment is
 * added and the resumed flag set in onResume and cleared in onPause is true.
 */
package com.priridex.fabric.doctor.feedback;

import android.content.AsyncQueryHandler;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.LatestMobAppts;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.misc.Utils;

import java.util.Calendar;

public class MandatoryFeedbackDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = "MandatoryFeedbackDialogFragment";

    /**
     * Both parcelables are read in onCreate under the keys bundle_doctor and bundle_appointment,
     * and are written back under the same keys in onSaveInstanceState.
     */
    public Search.Doctor doctor;
    public AppointmentObject.Appointment appointment;
    public SimpleImageLoader imageLoader;
    public BezelImageView doctorImage;
    public SharedPreferences preferences;
    /**
     * Read by the asynchronous update callbacks, so that a completion that arrives while the
     * fragment is paused leaves the dialog open instead of dismissing it.
     */
    public boolean resumed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // using default sharedpreference
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Saved state wins over the arguments, so a recreated fragment reads the parcelables that
        // onSaveInstanceState stored rather than the original arguments; if both are null, doctor
        // and appointment stay null.
        Bundle bundle;
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getArguments();
        }
        if (bundle != null) {
            appointment = bundle.getParcelable("bundle_appointment");
            doctor = bundle.getParcelable("bundle_doctor");
        }
        // initializing image loader
        imageLoader = FabricApplication.getInstance().getImageLoader();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        setCancelable(true);

        // Hide the dialog title
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View popupView = inflater.inflate(R.layout.dialog_mandatory_feedback, null);

        doctorImage = popupView.findViewById(R.id.doctor_image_mand_feedback);

        // A photo is requested only when the doctor has a non-empty photo list; otherwise the
        // image view keeps whatever the layout gives it.
        if ((doctor != null) && (doctor.photos != null) && (!doctor.photos.isEmpty())) {
            String profile_photo_url = Utils.getDefaultDoctorImageUrl(doctor.photos);

            // The other-URL lookup is tried only when the default lookup returns an empty string.
            if (profile_photo_url.isEmpty()) {
                profile_photo_url = Utils.getDefaultDoctorImageOtherUrl(doctor.photos);
            }

            // The placeholder is set before the load starts, so it shows until the listener, which
            // gets this fragment and can reach its public doctorImage field, receives the result.
            doctorImage.setImageResource(R.drawable.ic_doctor_placeholder);
            imageLoader.get(profile_photo_url, new MandatoryFeedbackImageListener(this));
        }

        TextView doctorRecommText = popupView.findViewById(R.id.doctor_recommendation_view);
        TextView apptTime = popupView.findViewById(R.id.mand_feedback_appt_time);


        // Both texts are filled only when doctor and appointment are both present; otherwise they
        // keep the layout's own text.
        if (doctor != null && appointment != null) {
            doctorRecommText.setText(getString(R.string.doctor_recomm_text, doctor.doctor_name));

            // The appointment date is formatted twice, once for the emptiness check and once for
            // display. An empty result clears the time line instead of showing the visited-on text
            // with a blank date.
            if (!TextUtils.isEmpty(Utils.getFormatedDateWithTimeString(getActivity(), appointment.getAppointmentDate()))) {
                apptTime.setText(getString(R.string.visited_on_pop_up,
                        Utils.getFormatedDateWithTimeString(getActivity(), appointment.getAppointmentDate())));
            } else {
                apptTime.setText("");
            }
        }

        Button giveFeedbackButton = popupView.findViewById(R.id.btn_give_feedback);
        giveFeedbackButton.setOnClickListener(this);

        RelativeLayout remindLaterRl = popupView.findViewById(R.id.mand_feedback_remind_later_rl);
        remindLaterRl.setOnClickListener(this);

        return popupView;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before any update can complete, so callbacks that finish from here on may dismiss.
        resumed = true;
        // The flag is written on every resume, not just the first, and apply stores it without
        // blocking the UI thread.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("is_mandatory_feedback_pop_up_shown", true);
        editor.apply();

        setStyle(STYLE_NO_FRAME, 0);

        // Widens the dialog window to the full screen width while its height follows the content,
        // over the given white background.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.feedback_pop_up_white_bg);

        // The listener consumes every back key event, so the back key never cancels the dialog by
        // itself.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only the non-down event, normally the key release, triggers remind later, so
                    // one back press runs markRemindLater once and not twice.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        markRemindLater();
                    }
                    return true;
                }
                // Keys other than back fall through to the dialog's default handling.
                return false;
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Nothing is saved unless both objects exist, so a recreated fragment then finds neither
        // key in its saved state.
        if ((doctor != null) && (appointment != null)) {
            outState.putParcelable("bundle_doctor", doctor);
            outState.putParcelable("bundle_appointment", appointment);
            outState.putString("appointment_id", String.valueOf(appointment.id));
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_give_feedback: {

                // checking for activity alive, fragment attached and internet
                if (CentralUtils.isActivityAlive(getActivity()) &&
                        (isAdded()) &&
                        (DeviceUtils.isNetConnected(getActivity()))) {

                    // The request code is handled in onActivityResult
                    PostFeedBackActivity.startForResult(getActivity(), doctor, appointment, -1,
                            "mode_write_new",
                            "feedback_channel_verified", Utils.REQUEST_POST_FEEDBACK_VIA_MF);
                }
                // activity gone, fragment detached or internet not available
                else {
                    Toast.makeText(getActivity(), getString(R.string.no_internet_msg), Toast.LENGTH_SHORT).show();
                    MandatoryFeedbackDialogFragment.this.dismiss();
                }
                break;
            }
            // The remind-later row has no break, but it is the last case, so control simply leaves
            // the switch.
            case R.id.mand_feedback_remind_later_rl: {
                markRemindLater();
            }
        }
    }

    /**
     * Builds an inclusive date window, sets launch_itrn_count to 1 on every LatestMobAppts row
     * whose appt_from lies in it, and dismisses once the update completes under the same guards as
     * the other callbacks.
     */
    public final void markRemindLater() {

        // resetting launch_itrn_count for appointments from the last 30 days up to 4 hours ago
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -30);

        Calendar calendar = Calendar.getInstance();
        // Subtracting hours rolls back across midnight: run at 02:00, toDate is 22:00 of the
        // previous day, while fromDate is 30 days before the current time.
        calendar.add(Calendar.HOUR_OF_DAY, -4);

        String fromDate = TimeUtils.DATE_FORMAT.format(cal.getTime());
        String toDate = TimeUtils.DATE_FORMAT.format((calendar.getTime()));

        ContentValues cv = new ContentValues();
        cv.put("launch_itrn_count", 1);
        // Both bounds are inclusive under SQL BETWEEN and are compared with appt_from as the
        // formatted strings built above.
        String selection = "appt_from BETWEEN '" + fromDate + "' AND '"
                + toDate + "'";

        AsyncQueryHandler asyncQueryHandler = new AsyncQueryHandler(getActivity().getContentResolver()) {
            @Override
            public final void onUpdateComplete(int token, Object cookie, int result) {
                super.onUpdateComplete(token, cookie, result);

                // Dismissal is skipped when the fragment was paused or detached before the update
                // finished, so the dialog is then left open.
                if (CentralUtils.isActivityAlive(getActivity()) && isAdded() && resumed) {
                    dismiss();
                }
            }
        };
        // Token 4 and a null cookie are passed through to onUpdateComplete, which ignores them.
        asyncQueryHandler.startUpdate(
                4,
                null,
                LatestMobAppts.CONTENT_URI,
                cv,
                selection,
                null);
    }

    /** Called by MandatoryFeedbackQueryHandler once the respondee lock is stored: closes as the other updates do. */
    public final void onFeedbackAlreadyGiven() {
        // Uses the same alive, added and resumed guard as the inline update callbacks.
        if (CentralUtils.isActivityAlive(getActivity()) && isAdded() && resumed) {
            dismiss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Any cancellation of the dialog counts as remind later, just as the remind-later row
        // does.
        markRemindLater();
    }

    /**
     * function to handle the activity result of feedback activity
     *
     * @param requestCode  request code used to send the intent
     * @param resultCode   result code sent by the child activity
     * @param intentResult result data set by the child activity
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intentResult) {
        super.onActivityResult(requestCode, resultCode, intentResult);

        // The request code is the one passed to startForResult above.
        if (requestCode == Utils.REQUEST_POST_FEEDBACK_VIA_MF) {

            switch (resultCode) {

                // A back press is handled the same way as remind later.
                case Utils.RESULT_POST_MAND_FEEDBACK_BACK_PRESS: {
                    markRemindLater();
                    break;
                }
                // A successful post marks feedback as given on the matching appointment row.
                case Utils.RESULT_POST_MAND_FEEDBACK_SUCCESS: {

                    String selection = "priridex_id = ?";

                    // Without an appointment no row is updated and the dialog stays open.
                    if (appointment != null) {

                        String[] selectionArgs = new String[]{
                                String.valueOf(appointment.id)
                        };

                        ContentValues cv = new ContentValues();
                        cv.put("appt_feedback_status", true);

                        // The completion callback dismisses under the same guard, so the dialog
                        // closes only after the status is stored.
                        AsyncQueryHandler asyncQueryHandler = new AsyncQueryHandler(getActivity().getContentResolver()) {
                            @Override
                            public final void onUpdateComplete(int token, Object cookie, int result) {
                                super.onUpdateComplete(token, cookie, result);

                                if (CentralUtils.isActivityAlive(getActivity()) && isAdded() && resumed) {
                                    dismiss();
                                }
                            }
                        };
                        // Token 1 and the row id bound through the ? placeholder select the single
                        // appointment row by priridex_id.
                        asyncQueryHandler.startUpdate(
                                1,
                                null,
                                LatestMobAppts.CONTENT_URI,
                                cv,
                                selection,
                                selectionArgs);
                    }
                    break;
                }

                // Stores respondee_lock_status on the appointment row; with a null appointment
                // nothing is updated and the dialog stays open.
                case Utils.RESULT_RESPONDEE_LOCKED: {


                    if (appointment != null) {
                        String selection = "priridex_id=?";
                        String[] selectArgs = {String.valueOf(appointment.id)};
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("respondee_lock_status", true);
                        // The handler receives this fragment along with the content resolver;
                        // onFeedbackAlreadyGiven is the dismiss step guarded like the other
                        // callbacks.
                        MandatoryFeedbackQueryHandler mandatoryFeedbackQueryHandler = new MandatoryFeedbackQueryHandler(this,
                                getActivity().getContentResolver());
                        // Token 5 identifies this update to the handler that completes it; result
                        // codes not listed in this switch are ignored.
                        mandatoryFeedbackQueryHandler.startUpdate(
                                5,
                                null,
                                LatestMobAppts.CONTENT_URI,
                                contentValues,
                                selection,
                                selectArgs);
                    }
                    break;
                }

                // Shows a failure message and closes at once, without updating any row.
                case Utils.RESULT_POST_MAND_FEEDBACK_FAILURE: {
                    Toast.makeText(getActivity(), "Posting Feedback Failed", Toast.LENGTH_LONG).show();
                    MandatoryFeedbackDialogFragment.this.dismiss();
                    break;
                }
            }
        }
    }
}
