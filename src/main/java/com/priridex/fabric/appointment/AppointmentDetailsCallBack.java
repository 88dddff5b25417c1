/*
 * Contract of host-side actions for an appointment details screen. It covers progress, sync and
 * snackbar display, help, cancel and reschedule, directions, calling the clinic, CSAT rating and
 * feedback, the settings screens, and finishing.
 */
package com.priridex.fabric.appointment;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.Search;

import java.util.HashMap;

public interface AppointmentDetailsCallBack {

    void hideProgressDialog();

    void setSyncProgressBar(boolean visibility);

    void showSnackbar(String message, String actionText, View.OnClickListener onClickListenerSupport);

    void appointmentHelpAction(String source, HashMap<String, String> infoMap, int appointmentId);

    void cancelAppointmentAction(String text, String text1);

    void rescheduleAppointmentAction(AppointmentObject.Appointment appointment1, Search.Doctor doctor1);

    void getDirectionsAction(LatLng latLngOrigin, @NonNull LatLng latLngDestination);

    void doctorProfileIntent(AppointmentObject.Appointment appointment1);

    void callClinicAction(String phoneNo);

    void priridexGuaranteeClaimAction();

    void priridexPrimeAction();

    /**
     * updatedOn is a boxed Long, so unlike the primitive parameters it can be passed as null.
     */
    void getAppointmentCsatStatus(int status, int id, int from, String csatNote, Long updatedOn);

    void showAppRatingDialog();

    void startLocationSettingActivity();

    void startAppSettingActivity();

    void startAppointmentsActivity();

    void finishActivity();

    void showProgressDialog(String message, boolean cancellable);

    void setAppointmentCsatRating(float csatRating);

    void startPostFeedBackActivity(int docUuid, int serviceAppointmentId, String appointmentFrom);
}
