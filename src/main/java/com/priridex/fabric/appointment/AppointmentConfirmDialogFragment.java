/*
 * Verifies a booked or rescheduled appointment in one of two ways: a six-digit code typed into an
 * OTP layout, or a background poller that onResume starts after the dialer was opened with the
 * miss call number. onCreate takes the appointment, doctor, token and flags from the arguments, or
 * from saved state that copies them. A completed code sends a PATCH through FabricTokenValidator.
 * The static handleVerificationResponse then applies the fragment's appointmentObject: on success
 * it updates the local appointment row and the host AppointmentConfirmationActivity, otherwise it
 * shows an error. MessageHandler changes the views in response to numbered messages posted to it.
 */
package com.priridex.fabric.appointment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.PriridexFabricGsonRequest;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.misc.FabricTokenValidator;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.ui.OTPEditTextLayout;

import java.util.ArrayList;
import java.util.Map;

/**
 * Verifies a booked appointment with the code sent to the patient's mobile number.
 */
public class AppointmentConfirmDialogFragment extends Fragment
        implements View.OnClickListener, OTPEditTextLayout.OnCompleteListener {
    /**
     * Serves as the transaction tag in show and as the request tag given to FabricTokenValidator,
     * which onPause cancels.
     */
    public static final String FRAGMENT_TAG = "appointment_confirmation";

    public interface AppointmenConfirmationListener {
        void onSuccess();
    }

    public boolean isReschedule;
    public String newApptFrom;
    public String plusData;
    /**
     * Set true when the dialer is opened; while it is true and the appointment is not a request,
     * onResume keeps a poller thread running.
     */
    public boolean checkVerifiedCall = false;
    /**
     * Saved and restored with the instance; set on a successful response and forced true for
     * appointment requests.
     */
    public boolean verifyCompleted = false;
    public boolean appointmentRequested;
    public AppointmentObject.VerifcationStatus verificationStatus;
    public String appointmentToken;
    public boolean validatedByCall = false;
    public OTPEditTextLayout otpLayout;
    public RequestTickle requestTickle;
    public Search.Doctor doctor;
    /**
     * Picks the message when failure_type is 3: 1 gives invalid code, 2 gives attempts expired,
     * anything else gives the new-code message. It is reset to 0 after use.
     */
    public int errorCode;
    public Bundle arguments;
    public View rootView;
    public String missCallNumber;
    /**
     * Kept so that onResume does not start a second poller while one is alive; the retained
     * instance keeps it across configuration changes.
     */
    public Thread pollingThread;
    public View progressView;
    public TextView errorText;
    public TextView missCallText;
    public SharedPreferences preferences;
    public AppointmentObject.Appointment appointment;
    public AppointmentObject appointmentObject;

    /**
     * Reads fragment.appointmentObject, so that must be set before the call. It first re-enables
     * the miss-call text and hides progress. failure_type 0 is success. 3 clears the OTP, shows a
     * code error and returns early. Any other positive value, or a null appointmentObject, shows a
     * generic toast.
     */
    public static void handleVerificationResponse(AppointmentConfirmDialogFragment fragment) {
        fragment.missCallText.setEnabled(true);
        fragment.progressView.setVisibility(View.GONE);
        if (fragment.appointmentObject != null) {
            final AppointmentObject.Appointment
                    appointment = fragment.appointmentObject.appointment;
            if (appointment.failure_type == 0) {
                // Keep the latitude and longitude of the previous practice
                String latitude = fragment.appointment.practice.latitude;
                String longitude = fragment.appointment.practice.longitude;
                // The server's appointment replaces the local one wholesale; its practice must be
                // non-null to take the restored coordinates.
                fragment.appointment = appointment;
                fragment.appointment.practice.latitude = latitude;
                fragment.appointment.practice.longitude = longitude;
                fragment.verifyCompleted = true;
                if (CentralUtils.isActivityAlive(fragment.getActivity())) {
                    // Request-type appointments and those still REQUEST_INITIATED are not written
                    // locally. Every other success updates the stored status, plus
                    // appointment_from on a reschedule.
                    if (!"request_appointment"
                            .equalsIgnoreCase(fragment.appointment.type)
                            && !"REQUEST_INITIATED"
                            .equalsIgnoreCase(fragment.appointment.status)) {
                        // update the stored status of the appointment
                        String[] whereArgs = new String[]{
                                String.valueOf(fragment.appointment.id)};
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("status", fragment.appointment.status);
                        if (fragment.isReschedule) {
                            contentValues.put("appointment_from",
                                    fragment.appointment.getAppointmentDate());
                        }
                        AppointmentObject.CallQueryHandler callQueryHandler =
                                new AppointmentObject.CallQueryHandler(
                                        fragment.getActivity()
                                                .getContentResolver());
                        // Asynchronous update with token 0 and no cookie, matching the row whose
                        // priridex_id equals the appointment id.
                        callQueryHandler.startUpdate(0, null,
                                AppointmentObject.Appointment.getContentUri(),
                                contentValues, "priridex_id = ?",
                                whereArgs);
                    }
                    // Assumes the host is AppointmentConfirmationActivity; the cast fails under
                    // any other activity. The options menu is invalidated so it is recreated after
                    // the status change.
                    if (CentralUtils.isActivityAlive(fragment.getActivity())) {
                        ((AppointmentConfirmationActivity) fragment.getActivity())
                                .updateAppointmentStatus(fragment.appointment);
                        ((AppointmentConfirmationActivity) fragment.getActivity()).onSuccess();
                        fragment.getActivity().invalidateOptionsMenu();
                    }
                }

            } else if (appointment.failure_type > 0) {
                if (!CentralUtils.isActivityAlive(fragment.getActivity())) {
                    return;
                }
                fragment.verifyCompleted = false;
                // Example: errorCode 2 shows the attempts-expired message, then errorCode returns
                // to 0, so a later failure without a new code falls back to the new-code message.
                // Returning here skips the movement-method reset at the end.
                if (fragment.appointmentObject.appointment.failure_type == 3) {
                    fragment.otpLayout.setText("");
                    String errorMsg = fragment.getString(R.string.err_new_veri_code);
                    if (fragment.errorCode == 1) {
                        errorMsg = fragment.getString(R.string.err_invalid_veri_code);
                    } else if (fragment.errorCode == 2) {
                        errorMsg = fragment.getString(R.string.err_otp_attempts_expiry_code);
                    }
                    fragment.errorCode = 0;
                    fragment.errorText.setText(errorMsg);
                    fragment.otpLayout.requestFocus();
                    return;
                } else if (CentralUtils.isActivityAlive(fragment.getActivity())) {
                    if (fragment.appointmentObject.appointment.failure_type != 3) {
                        Toast.makeText(fragment.getActivity(), fragment.getString(R.string.something_went_wrong),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            if (CentralUtils.isActivityAlive(fragment.getActivity())) {
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT).show();
            }
        }
        // Reapplied so links in the miss-call text stay clickable after a response.
        fragment.missCallText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Replaces whatever is in appointment_container with a new instance tagged FRAGMENT_TAG.
     * commitAllowingStateLoss lets this run after the host has saved its state, at the cost that
     * the change can be lost if the activity is then restored.
     */
    public static AppointmentConfirmDialogFragment show(FragmentManager fragmentManager, Bundle extras) {

        FragmentTransaction ft = fragmentManager.beginTransaction();
        AppointmentConfirmDialogFragment fragment = new AppointmentConfirmDialogFragment();
        fragment.setArguments(extras);
        ft.replace(
            R.id.appointment_container,
            fragment,
            AppointmentConfirmDialogFragment.FRAGMENT_TAG);
        ft.commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Retaining the instance keeps fields such as pollingThread, requestTickle and appointment
        // across configuration changes instead of rebuilding them.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public final void onClick(View v) {
        LogUtils.logd(null, "veri " + v.getId() + "   " + R.id.miss_call_btn);
        switch (v.getId()) {
            case R.id.verification_otp_code:
                // A tap on the OTP field clears any shown error before the layout handles the tap
                // itself.
                errorText.setText("");
                otpLayout.doClick();
                break;
            case R.id.miss_call_btn:
                final FragmentActivity activity = getActivity();
                // The dialer opens only after the host CompatActivity reports the CALL_PHONE
                // request complete with success; under any other host type the tap does nothing.
                if (CentralUtils.isActivityAlive(activity) && activity instanceof CompatActivity) {
                    ((CompatActivity) activity).requestPermission(
                            new CompatActivity.OnPermissionChangedListener() {
                                @Override
                                public void onPermissionChange(boolean granted,
                                                               boolean rationaleEnabled, String permission) {
                                }

                                @Override
                                public void onRequestComplete(boolean success,
                                                              ArrayList<String> grantedPermissions,
                                                              ArrayList<String> deniedPermissions) {
                                    if (success) {
                                        startCallActivity();
                                    }
                                }
                            }, Manifest.permission.CALL_PHONE);

                }
            default:
        }
    }

    @Override
    public final void onComplete() {
        String verificationCode = otpLayout.getText();
        boolean invalid = true;
        if (TextUtils.isEmpty(verificationCode)) {
            errorText.setText(getString(R.string.verification_code_reqd));
            otpLayout.requestFocus();
            invalid = false;
        } else if (TextUtils.isDigitsOnly(verificationCode) && verificationCode.length() < 6) {
            errorText.setText(getString(R.string.appointment_dialog_verification_code_format));
            otpLayout.requestFocus();
            invalid = false;
        }
        if (invalid) {
            if (CentralUtils.isActivityAlive(getActivity()) && DeviceUtils.isNetConnected(getActivity())) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                }
                // The miss-call link stays disabled until handleVerificationResponse re-enables
                // it.
                missCallText.setEnabled(false);
                errorText.setText("");
                Map<String, String> params = new ArrayMap<>();
                params.put("verification_code",
                        otpLayout.getText());
                params.put("validated_by_call",
                        validatedByCall ? "true" : "false");
                params.put("appointment_token",
                        Utils.getAppointmentToken(appointment.practice_doctor_id));
                // onCreate defaults plusData to an empty string, so uhid and client_id are added
                // only when the caller passed plus data.
                if (!plusData.isEmpty()) {
                    params.put("uhid", plusData);
                    params.put("client_id", "YOUR_CLIENT_ID");
                }
                // A reschedule also flags reschedule and post_reschedule_verified; the new start
                // time is sent only when one was given.
                if (isReschedule) {
                    if (!TextUtils.isEmpty(newApptFrom)) {
                        params.put("appointment_from", newApptFrom);
                    }
                    params.put("reschedule", "true");
                    params.put("post_reschedule_verified", "true");
                }
                // PATCH to /appointments/{id} asking for doctor, practice and service details. It
                // sends the auth token, the stored fabric_token and version 3.0, and both
                // listeners receive this fragment.
                PriridexFabricGsonRequest<AppointmentObject>
                        appointmentConfirm = new PriridexFabricGsonRequest<>(
                        Request.Method.PATCH,
                        Utils.getHealthApiUrlWithLocale()
                                + "/appointments/" + appointment.id
                                + "?with_doctor=true&with_practice=true&with_service_details=true",
                        AppointmentObject.class,
                        GCMUtils.getAuthToken(getActivity()),
                        preferences.getString("fabric_token", ""),
                        "3.0",
                        params,
                        new AppointmentConfirmResponseListener(this),
                        new AppointmentConfirmErrorListener(this));

                // Tagged FRAGMENT_TAG, which is the tag onPause cancels.
                new FabricTokenValidator(getContext().getApplicationContext())
                        .validateToken(appointmentConfirm, FRAGMENT_TAG);
            } else {
                if (CentralUtils.isActivityAlive(getActivity())) {
                    Toast.makeText(getActivity(), this.getString(R.string.no_internet),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = FabricApplication.getSharedPreference(getContext());
        // Saved state is preferred: onSaveInstanceState copies the original arguments and then
        // overwrites them with current values, so a restored fragment resumes with the updated
        // flags and appointment. Either source must be non-null, because it is read without a
        // check.
        if (savedInstanceState != null) {
            arguments = savedInstanceState;
        } else {
            arguments = getArguments();
        }
        // Cancelled in onPause together with the tagged requests.
        requestTickle = VolleyTickle
                .newRequestTickle(getActivity().getApplicationContext(), null);
        checkVerifiedCall
                = arguments.getBoolean("check_verified_call", false);
        verifyCompleted
                = arguments.getBoolean("verify_completed", false);
        appointment = arguments.getParcelable("bundle_appointment");
        doctor = arguments.getParcelable("bundle_doctor");
        appointmentToken
                = arguments.getString("bundle_appointment_token");
        appointmentRequested = arguments.getBoolean(
                "bundle_appointment_requested");
        isReschedule = arguments.getBoolean("is_appointment_reschedule", false);
        newApptFrom = arguments.getString("new_appt_from_for_reschedule", "");
        plusData = arguments.getString("bundle_plus_data", "");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_appointment_confirm, container, false);
        progressView = rootView.findViewById(R.id.progress);
        TextView messageView = rootView.findViewById(R.id.verification_message);
        errorText = rootView.findViewById(R.id.verification_code);
        otpLayout = rootView.findViewById(R.id.verification_otp_code);
        // Six characters, matching the minimum length that onComplete checks.
        otpLayout.setNumberOfChar(6);
        otpLayout.setOnClickListener(this);
        otpLayout.setOnCompleteListener(this);
        otpLayout.setBackgroundResId(R.drawable.edittext_dashed_transparent_line_white);
        otpLayout.setFocusBackgroundResId(R.drawable.edittext_dashed_line_white);
        otpLayout.setTextColor(R.color.charcoal_grey);
        otpLayout.setCursorDrawableResId(R.drawable.cursor_cool_grey_1dp);
        missCallText = (TextView) rootView.findViewById(R.id.verification_call);
        View missCall = rootView.findViewById(R.id.miss_call_btn);
        missCall.setOnClickListener(this);
        missCallText.setOnClickListener(this);
        missCallText.setText(R.string.did_not_recieve_code);
        missCallNumber = getString(R.string.miss_call_num);

        String mobileNumber = appointment.patient.mobile;
        if (!mobileNumber.contains("+")) {
            mobileNumber = "+" + mobileNumber;
        }
        messageView.setText(Html.fromHtml(getString(R.string.verification_message) + " <b>"
                + mobileNumber + "</b>"));
        // An appointment request counts as verified from the start, and onResume starts no poller
        // for it.
        if (appointmentRequested) {
            verifyCompleted = true;
        }
        return rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancels pending work when the fragment leaves the foreground: the tickle and every
        // request tagged FRAGMENT_TAG.
        requestTickle.cancel();
        FabricApplication.getInstance().cancelPendingRequests(FRAGMENT_TAG);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // no verified call check for appointment requests
        if (!appointmentRequested) {
            if (checkVerifiedCall) {
                // Starts a poller only when none is alive, so repeated resumes, such as several
                // returns from the dialer, do not stack pollers.
                if (pollingThread == null || !pollingThread.isAlive()) {
                    pollingThread = new Thread(new AppointmentVerificationPoller(this));
                    pollingThread.start();
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The arguments go in first so the puts below overwrite them with current values. The
        // appointment id is also stored as a string under appointment_id, which requires
        // appointment to be non-null.
        outState.putAll(arguments);
        outState.putBoolean("check_verified_call",
                checkVerifiedCall);
        outState.putBoolean("verify_completed", verifyCompleted);
        outState.putBoolean("is_appointment_reschedule", isReschedule);
        outState.putParcelable("bundle_appointment", appointment);
        outState.putString("appointment_id",
                String.valueOf(appointment.id));
        outState.putParcelable("bundle_doctor", doctor);
        outState.putString("bundle_appointment_token",
                appointmentToken);
        outState.putString("new_appt_from_for_reschedule", newApptFrom);
        outState.putString("bundle_plus_data", plusData);
    }

    /**
     * Opens the dialer with the miss call number.
     */
    public final void startCallActivity() {
        try {
            // Set before dialing so that the onResume after returning from the dialer starts the
            // poller.
            checkVerifiedCall = true;
            errorText.setText("");
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only fills in the number, and the user places the call. A device without
            // a dialer throws ActivityNotFoundException, which is logged.
            callIntent.setData(Uri.parse("tel:" + missCallNumber));
            startActivity(callIntent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Updates the verification views for the messages it receives.
     */
    public class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Code 1 clears the error and shows progress. Code 3 fills the OTP with
            // verificationStatus.verification_code, so verificationStatus must already be set.
            // Code 5 hides progress, 7 restores the miss-call text only while the fragment is
            // visible, and 6 toasts that call verification failed. Other codes are ignored.
            switch (message.what) {
                case 1:
                    errorText.setText("");
                    progressView.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    otpLayout.setText(String.valueOf(verificationStatus.verification_code));
                    break;
                case 5:
                    progressView.setVisibility(View.GONE);
                    break;
                case 7:
                    if (CentralUtils.isActivityAlive(getActivity()) && isVisible()) {
                        missCallText.setText(R.string.did_not_recieve_code);
                        missCallText.
                                setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    break;
                case 6:
                    Toast.makeText(getActivity(),
                            getString(R.string.appointment_dialog_verify_by_call_fail),
                            Toast.LENGTH_LONG).show();
                    break;
                default:
            }
        }
    }

    /**
     * Made with the no-argument Handler constructor during construction, so it binds to the looper
     * of the thread that creates the fragment.
     */
    public final MessageHandler messageHandler = new MessageHandler();
}
