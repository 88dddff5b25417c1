/*
 * Handles a failed booking request for AppointmentFragment by parsing the JSON error body and
 * choosing one reaction. A verification or slot-unavailable text is toasted, an existing
 * appointment is opened either directly or through a local lookup, and a blocked patient gets
 * BlockedAppointmentFragment. On each path past the alive check, the progress dialog is dismissed,
 * the request state is reset to 0, and patient details are re-enabled at the end.
 */
package com.priridex.fabric.appointment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.google.gson.Gson;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.AppointmentObject;

import org.json.JSONException;
import org.json.JSONObject;

public final class BookAppointmentErrorListener implements Response.ErrorListener {
    public final AppointmentFragment fragment;

    public BookAppointmentErrorListener(AppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        AppointmentFragment fragment = this.fragment;
        // When the activity is gone, the method returns before touching the dialog, the request
        // state or the patient fields.
        if (!CentralUtils.isActivityAlive(fragment.getActivity())) {
            return;
        }

        fragment.dismissDialog(fragment.mProgressDialog);
        // This runs before parsing so that it also happens when the body cannot be parsed.
        fragment.mRequestState = 0;

        // errorHandled marks branches that showed their own UI and suppresses the toast below,
        // while verificationCode carries any server text to toast.
        boolean errorHandled = false;
        String verificationCode = null;

        if (error != null) {
            try {
                // A null networkResponse throws NullPointerException here, which is logged in the
                // catch and leads to the generic toast. The body is decoded with the platform
                // default charset.
                String response = new String(error.networkResponse.data);
                JSONObject jsonObject = new JSONObject(response);

                if (jsonObject.has("verification_code")) {
                    verificationCode = jsonObject.getString("verification_code");
                } else if (jsonObject.has("appointment_exist")) {
                    // Appointment already booked, take user to that appointment
                    JSONObject appointmentExist = jsonObject.getJSONObject("appointment_exist");
                    // This is set even when the object has no id, so such a payload shows neither
                    // a toast nor an appointment.
                    errorHandled = true;
                    if (appointmentExist.has("id")) {
                        AppointmentObject.Appointment appointment = new Gson().fromJson(appointmentExist.toString(), AppointmentObject.Appointment.class);
                        // A request appointment opens straight from the server payload. Any other
                        // type is looked up locally by priridex_id, and AppointmentQueryHandler2
                        // opens it when the query returns.
                        if ("request_appointment".equalsIgnoreCase(appointment.type)) {
                            Bundle bundle = new Bundle(fragment.getArguments());
                            bundle.putParcelable("bundle_appointment", appointment);
                            bundle.putString("appointment_id", String.valueOf(appointment.id));
                            MultipleAppointmentFragment.show(fragment.getActivity().getSupportFragmentManager(), bundle);
                        } else {
                            Uri appointmentUri = AppointmentObject.Appointment.getContentUri();
                            String where = "priridex_id=?";
                            String[] whereArgs = new String[]{appointmentExist.getString("id")};
                            AppointmentQueryHandler2 appointmentQueryHandler = new AppointmentQueryHandler2(fragment, fragment.requireContext().getContentResolver());
                            // Token 3 and a null cookie are passed, and AppointmentQueryHandler2
                            // branches on neither.
                            appointmentQueryHandler.startQuery(3, null, appointmentUri, null, where, whereArgs, null);
                        }
                    }
                } else if (jsonObject.has("booking_status") && jsonObject.getString("booking_status").equalsIgnoreCase("blocked") && jsonObject.has("mobile_message")) {
                    // Patient blocked from booking appointments
                    errorHandled = true;
                    Bundle bundle = new Bundle();
                    bundle.putInt("practice_doctor_id", fragment.mDoctor.id);
                    bundle.putString("mobile_message", jsonObject.getString("mobile_message"));
                    BlockedAppointmentFragment.show(fragment.getActivity().getSupportFragmentManager(), bundle);
                } else if (jsonObject.has("slot_unavailable")) {
                    // slot_unavailable text shares the variable used for verification_code and is
                    // toasted the same way.
                    verificationCode = jsonObject.getString("slot_unavailable");
                }
            } catch (JSONException | NullPointerException e) {
                // A failure before any branch sets errorHandled leaves the generic toast to run.
                LogUtils.logException(e);
            }
        }

        if (!errorHandled) { // General error message
            // For example, a body whose verification_code is "Invalid code" toasts that text,
            // while a body with none of the handled keys toasts msg_appointment_not_booked.
            if (!TextUtils.isEmpty(verificationCode)) {
                Toast.makeText(fragment.getContext(), verificationCode, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.msg_appointment_not_booked), Toast.LENGTH_SHORT).show();
            }
        }

        fragment.enablePatientDetails(true);
    }
}
