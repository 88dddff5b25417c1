/*
 * Starts the unlock flow of PlusCommonActivity when a view is clicked, passing the doctor, clinic,
 * provider and establishment details carried by the PlusViewData given at construction. onClick
 * reads the activity from a weak reference, turns each missing detail into an empty string, and
 * forwards everything with the stored request code.
 */
package com.zenvania.droid.plus.common;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvania.droid.plus.common.view.PlusCommonActivity;
import com.priridex.fabric.core.interfaces.plus.PlusViewData;

import java.lang.ref.WeakReference;

public final class UnlockClickListener implements View.OnClickListener {
    /**
     * Holds the activity weakly, so a listener that outlives its screen does not keep the activity
     * in memory; get() returns null once the activity has been collected.
     */
    public final WeakReference activityRef;

    public final PlusViewData plusViewData;

    public final int requestCode;

    public UnlockClickListener(WeakReference activityRef, PlusViewData plusViewData, int requestCode) {
        this.activityRef = activityRef;
        this.plusViewData = plusViewData;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(View view) {
        // The raw reference is cast on each click; a referent that is not an AppCompatActivity
        // throws ClassCastException here.
        AppCompatActivity activity = (AppCompatActivity) this.activityRef.get();
        // Missing unlock data or missing values fall back to empty strings
        PlusViewData.PlusUnlockViewData doctorIdData = this.plusViewData.getPlusUnlockViewData();
        String doctorId;
        if (doctorIdData == null || (doctorId = doctorIdData.getDoctorId()) == null) {
            doctorId = "";
        }
        PlusViewData.PlusUnlockViewData clinicIdData = this.plusViewData.getPlusUnlockViewData();
        String clinicId;
        if (clinicIdData == null || (clinicId = clinicIdData.getClinicId()) == null) {
            clinicId = "";
        }
        PlusViewData.PlusUnlockViewData doctorNameData = this.plusViewData.getPlusUnlockViewData();
        String doctorName;
        if (doctorNameData == null || (doctorName = doctorNameData.getDoctorName()) == null) {
            doctorName = "";
        }
        PlusViewData.PlusUnlockViewData clinicNameData = this.plusViewData.getPlusUnlockViewData();
        String clinicName;
        if (clinicNameData == null || (clinicName = clinicNameData.getClinicName()) == null) {
            clinicName = "";
        }
        PlusViewData.PlusUnlockViewData providerData = this.plusViewData.getPlusUnlockViewData();
        String providerTitanId;
        if (providerData == null || (providerTitanId = providerData.getProviderTitanId()) == null) {
            providerTitanId = "";
        }
        PlusViewData.PlusUnlockViewData establishmentData = this.plusViewData.getPlusUnlockViewData();
        String establishmentTitanId;
        if (establishmentData == null || (establishmentTitanId = establishmentData.getEstablishmentTitanId()) == null) {
            establishmentTitanId = "";
        }
        // All six values are strings, so swapping two ids or names still compiles. The order is
        // doctor id, clinic id, doctor name, clinic name, provider, then establishment; the
        // request code is forwarded unchanged as the last argument.
        PlusCommonActivity.Companion.startForUnlock(activity, doctorId, clinicId, doctorName, clinicName, providerTitanId, establishmentTitanId, this.requestCode);
    }
}
