/*
 * Places a phone call to a doctor or clinic through a virtual number fetched from the health API.
 * Each handle method turns its id into a string and calls startVnCall with a mode. startVnCall
 * checks the activity and network, asks for the call permission, and once it is granted builds the
 * request, shows a blocking progress dialog and sends the request. The reply goes to a
 * VnCallSingleObserver, which dismisses the dialog and dials, while isVnCallDone dials straight
 * from a number already in hand.
 */
package com.priridex.fabric.search.vncall;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.priridex.fabric.R;
import com.priridex.fabric.appointment.FindAndBookService;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.PhoneCallHelper;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.search.resulthelpers.SearchResultUtils;
import com.priridex.pel.android.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

public final class VnCallHelper {
    public final Retrofit retrofit;
    /**
     * The mode picks the id key of the request: the doctor mode sends practice_doctor_id and the
     * multi-clinic mode sends practice_id.
     */
    public static final int MODE_DOCTOR = 1;
    public static final int MODE_MULTI_CLINIC = 2;
    public static final String EXTRA_SPECIALITY = "extra_speciality";

    @Inject
    public VnCallHelper(@Named("client_base_health_api") Retrofit restAdapter) {
        this.retrofit = restAdapter;
    }

    /**
     * Returns without doing anything when the activity is finished or is not a CompatActivity,
     * since the permission request needs that subclass. When offline it shows a long toast and
     * stops.
     */
    public final void startVnCall(final Activity activity, final int mode, final String id, @Nullable final Event event,
                             @Nullable final String speciality) {
        if (!CentralUtils.isActivityAlive(activity) || !(activity instanceof CompatActivity)) return;

        if (!Utils.isNetConnected(activity)) {
            Toast.makeText(activity, activity.getString(R.string.check_internet), Toast.LENGTH_LONG).show();
            return;
        }

        final CompatActivity.OnPermissionChangedListener permissionChangedListener = new CompatActivity.OnPermissionChangedListener() {
            @Override
            public void onPermissionChange(boolean permissionRequested, boolean permissionRationaleRequested, String permission) {

            }

            @Override
            public void onRequestComplete(boolean allPermissionsGranted, ArrayList<String> grantedPermissions, ArrayList<String> deniedPermissions) {
                // Goes on only when the request reports that all permissions were granted and
                // CALL_PHONE is held right now; otherwise the flow ends with no dialog or toast.
                if (allPermissionsGranted && ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    ArrayMap<String, String> requestParams = new ArrayMap<>();
                    // A mode other than the two constants adds no id key, so only source and any
                    // subscription id are sent. For example, mode 1 with id "42" and speciality
                    // "ENT" gives practice_doctor_id=42, speciality=ENT and source=android.
                    switch (mode) {
                        case MODE_DOCTOR:
                            requestParams.put("practice_doctor_id", id);
                            if(!TextUtils.isEmpty(speciality)){
                                requestParams.put("speciality", speciality);
                            }
                            break;
                        case MODE_MULTI_CLINIC:
                            requestParams.put("practice_id", id);
                            if(!TextUtils.isEmpty(speciality)){
                                requestParams.put("speciality", speciality);
                            }
                            break;
                    }

                    requestParams.put("source", "android");

                    // Copies the event's Promotion Id into subscription_id as text, so an Integer
                    // 7 is sent as "7". A missing event, context or key adds nothing.
                    if (event != null && event.objectContext != null) {
                        Object promotionId = event.objectContext.get("Promotion Id");
                        if (promotionId != null) {
                            requestParams.put("subscription_id", String.valueOf(promotionId));
                        }
                    }

                    ArrayMap<String, String> headers = new ArrayMap<>();
                    headers.put("Accept", "application/json");

                    // Back presses and outside touches cannot cancel the dialog, so it stays up
                    // until the observer dismisses it on success or error.
                    final MaterialProgressDialog pd = new MaterialProgressDialog(activity);
                    pd.setMessage(activity.getString(R.string.calling));
                    pd.setCancelable(false);
                    pd.setCanceledOnTouchOutside(false);
                    pd.show();

                    FindAndBookService clinicService = retrofit.create(FindAndBookService.class);

                    // subscribeOn runs the request on the io scheduler wherever it sits in the
                    // chain, and observeOn hands the result to the observer on the main thread,
                    // where it can touch the dialog and start the call.
                    clinicService.getVnNumber(requestParams, headers)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new VnCallSingleObserver(VnCallHelper.this, activity, pd, event));
                }
            }
        };

        ((CompatActivity) activity).requestPermission(permissionChangedListener, Manifest.permission.CALL_PHONE);
    }

    /**
     * The overloads differ only in the id type and in whether a speciality is sent; int ids become
     * decimal strings, and the three-argument doctor forms send no speciality.
     */
    public void handleClinicVnCall(Activity activity, String id, @Nullable Event event, @Nullable String speciality) {
        startVnCall(activity, MODE_MULTI_CLINIC, id, event, speciality);
    }

    public void handleDoctorVnCall(Activity activity, String id, @Nullable Event event) {
        startVnCall(activity, MODE_DOCTOR, id, event, null);
    }

    public void handleClinicVnCall(Activity activity, int id, @Nullable Event event) {
        startVnCall(activity, MODE_MULTI_CLINIC, String.valueOf(id), event, null);
    }

    public void handleDoctorVnCall(Activity activity, int id, @Nullable Event event) {
        startVnCall(activity, MODE_DOCTOR, String.valueOf(id), event, null);
    }

    public void handleDoctorVnCall(Activity activity, int id, @Nullable Event event , @Nullable String speciality) {
        startVnCall(activity, MODE_DOCTOR, String.valueOf(id), event, speciality);
    }

    /**
     * Dials and returns true only when the number is non-empty, tagging the event first with
     * whether an extension is present. A null or empty number returns false without dialling.
     */
    public boolean isVnCallDone(Activity activity, VnNumber vnNumber, Event event) {
        if (null != vnNumber && !TextUtils.isEmpty(vnNumber.number)) {
            SearchResultUtils.addSearchDataToPelEvent(activity, event, !TextUtils.isEmpty(vnNumber.extension));
            PhoneCallHelper.makeCall(activity, vnNumber.number, vnNumber.extension, event);
            return true;
        }
        return false;
    }
}
