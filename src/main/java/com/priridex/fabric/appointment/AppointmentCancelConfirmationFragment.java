/*
 * Asks the patient for the verification code sent to their mobile number and cancels the
 * appointment with it. onCreate reads the appointment from the arguments under bundle_appointment,
 * and onCreateView shows the number the code went to in bold. A tap on confirm checks the code,
 * then sends a single PATCH that both verifies and cancels, passing it to FabricTokenValidator
 * with listeners bound to this fragment. onVerifyCompleted ends the host activity with a result
 * that carries the returned appointment.
 */
package com.priridex.fabric.appointment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.plus.Request;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.PriridexFabricGsonRequest;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.misc.FabricTokenValidator;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.Utils;

import java.util.HashMap;
import java.util.Map;

public class AppointmentCancelConfirmationFragment extends Fragment
    implements View.OnClickListener {
    public TextInputEditText codeInput;
    public TextView messageView;
    public AppointmentObject.Appointment appointment;
    public String mobileNumber;
    public SharedPreferences preferences;
    public View progressView;
    public View rootView;
    public Bundle arguments;
    public Animation shakeAnimation;
    /**
     * Result code for an unsuccessful verification; 0 equals Activity.RESULT_CANCELED, so the
     * caller sees it as a cancel.
     */
    public static final int NO_RESULT_CODE = 0;

    public AppointmentCancelConfirmationFragment() {
    }

    public static AppointmentCancelConfirmationFragment newInstance(Bundle extras) {
        AppointmentCancelConfirmationFragment fragment = new AppointmentCancelConfirmationFragment();
        fragment.setArguments(extras);
        return fragment;
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments can be null, leaving appointment null; onCreateView dereferences appointment,
        // so a bundle_appointment argument is required.
        arguments = getArguments();
        shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fabric_shake);
        preferences = FabricApplication.getSharedPreference(getContext());
        if (arguments != null) {
            appointment = arguments.getParcelable("bundle_appointment");
        }
        AppointmentObject appointmentObject = new AppointmentObject();
        appointmentObject.appointment = appointment;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cancel_confirm, container, false);
        messageView = rootView.findViewById(R.id.verification_message);
        codeInput = rootView.findViewById(R.id.verification_code);
        Button mConfirmView = rootView.findViewById(R.id.button_confirm);
        mConfirmView.setOnClickListener(this);
        progressView = rootView.findViewById(R.id.progress);

        // Assumes patient and mobile are set. A number with no plus sign anywhere gets one in
        // front, e.g. 15550100 becomes +15550100; a number already containing a plus is kept as
        // is.
        mobileNumber = appointment.patient.mobile;
        if (!mobileNumber.contains("+")) {
            mobileNumber = "+" + mobileNumber;
        }
        StringBuilder strBuilder = new StringBuilder();
        String message = strBuilder.append(getString(R.string.verification_message))
            .append("\n <b>")
            .append(mobileNumber)
            .append("</b>").toString();
        // The number sits inside a b tag and is rendered through Html.fromHtml, so it shows in
        // bold after the message text.
        messageView.setText(Html.fromHtml(message));
        return rootView;
    }

    @Override
    public final void onPause() {
        // Hides the progress view so it is not left showing when the user returns; skipped once
        // the activity is gone.
        if (CentralUtils.isActivityAlive(getActivity())) {
            progressView.setVisibility(View.GONE);
        }
        super.onPause();
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_confirm:
                String code = codeInput.getText().toString();
                // invalid stays true only when the code passes both checks below, and it gates the
                // request. An empty code, or an all-digit code under six characters such as 12345,
                // is rejected with a shake, an error and focus. A code with any non-digit
                // character skips the length check.
                boolean invalid = true;
                if (TextUtils.isEmpty(code)) {
                    codeInput.startAnimation(shakeAnimation);
                    codeInput.setError(getString(R.string.verification_code_reqd));
                    codeInput.requestFocus();
                    invalid = false;
                } else if (TextUtils.isDigitsOnly(code) && code.length() < 6) {
                    codeInput.startAnimation(shakeAnimation);
                    codeInput.setError(getString(R.string.appointment_dialog_verification_code_format));
                    codeInput.requestFocus();
                    invalid = false;
                }
                if (invalid) {
                    // With a dead activity or no network nothing is sent; the no-internet toast
                    // shows only while the activity is alive.
                    if (!CentralUtils.isActivityAlive(getActivity()) || !DeviceUtils.isNetConnected(getActivity())) {
                        if (CentralUtils.isActivityAlive(getActivity())) {
                            Toast.makeText(getActivity(), this.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    if (CentralUtils.isActivityAlive(getActivity())) {
                        Map<String, String> params = new HashMap<>();
                        // Source, code and cancel flag go in one body, so a correct code cancels
                        // in the same call.
                        params.put("cancellation_source", "patient_android");
                        params.put("verification_code", codeInput.getText().toString());
                        // verifying and cancelling are done in the same request
                        params.put("cancelled_by_patient", "true");
                        // PATCH to /appointments/{id}?with_practice=true on the locale-aware API
                        // base. It carries the auth token, the stored fabric_token (empty when
                        // absent) and version 3.0, and the response is parsed as
                        // AppointmentObject.
                        PriridexFabricGsonRequest<AppointmentObject> request =
                            new PriridexFabricGsonRequest<>(
                                Request.Method.PATCH,
                                Utils.getHealthApiUrlWithLocale()
                                    + String.format("/appointments/%s",
                                    appointment.id) + "?with_practice=true",
                                AppointmentObject.class,
                                GCMUtils.getAuthToken(getActivity()),
                                preferences.getString("fabric_token", ""),
                                "3.0", params,
                                new CancelConfirmationResponseListener(this),
                                new CancelConfirmationErrorListener(this));

                        // The request is not queued here but handed to FabricTokenValidator,
                        // tagged with this fragment's name; progress is shown once it is handed
                        // off.
                        new FabricTokenValidator(getContext().getApplicationContext())
                            .validateToken(request, "AppointmentCancelConfirmationFragment");
                        if (CentralUtils.isActivityAlive(getActivity())) {
                            progressView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            default:
        }
    }

    /**
     * Puts the appointment and its id as a string in the result only when data is non-null. Sets
     * RESULT_OK when status is true and NO_RESULT_CODE otherwise, and finishes the host either
     * way; getActivity must be non-null when this runs.
     */
    public final void onVerifyCompleted(AppointmentObject.Appointment data, boolean status) {
        final Intent intent = new Intent();
        if (data != null) {
            intent.putExtra("bundle_appointment", data);
            intent.putExtra("appointment_id",
                String.valueOf(data.id));
        }
        if (status) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            getActivity().setResult(NO_RESULT_CODE, intent);
            getActivity().finish();
        }
    }
}
