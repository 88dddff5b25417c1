/*
 * Handles the reply to an appointment request once its activity is still alive. It dismisses the
 * progress dialog and then takes one of two paths. With a returned appointment it starts payment
 * with that appointment's payment response under the "request" key and code 616. With a null reply
 * it shows a short error snackbar.
 */
package com.priridex.fabric.appointment;

import android.app.Dialog;
import android.os.Bundle;

import com.android.volley.plus.Response;
import com.google.android.material.snackbar.Snackbar;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.payments.PaymentUtils;

public final class AppointmentPaymentListener implements Response.Listener {
    public final AppointmentActivity activity;

    public AppointmentPaymentListener(AppointmentActivity act) {
        this.activity = act;
    }

    @Override
    public final void onResponse(Object response) {
        AppointmentObject appointmentObject = (AppointmentObject) response;
        AppointmentActivity appointmentActivity = this.activity;
        appointmentActivity.getClass();
        // When the activity is no longer alive nothing happens, and the dialog is not dismissed
        // either.
        if (CentralUtils.isActivityAlive(appointmentActivity)) {
            Dialog dialog = appointmentActivity.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }

            if (appointmentObject != null) {
                // The appointment is stored on the activity first, and the bundle then reads its
                // payment object back from that field.
                appointmentActivity.objAppointment = appointmentObject;
                Bundle bundle = new Bundle();
                bundle.putParcelable("request", appointmentActivity.objAppointment.appointment.paymentResponseObject);
                PaymentUtils.startPayment(appointmentActivity, bundle, 616);
                return;
            }
            Snackbar.make(appointmentActivity.getWindow().getDecorView(), R.string.something_broke, Snackbar.LENGTH_SHORT).show();
        }
    }
}
