/*
 * Handles profile and doctor-list background work chosen by the intent action. It can insert a
 * doctor pair into the MyDoctors content provider, validate the account profile with its token,
 * sync the profile, or post doctors through FabricService. No injected fields are used: each
 * branch builds its helper from the application context. Missing or unknown actions do nothing.
 */
package com.priridex.fabric.backgroundtasks.taskhandlers;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.priridex.fabric.entity.MyDoctors;
import com.priridex.fabric.login.AccountHelper;
import com.priridex.fabric.service.FabricService;
import com.priridex.fabric.sync.SyncHelper;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class PhrTaskHandler extends BasePhrTaskHandler {
    public static final int JOB_ID = 3636004;

    public static final String TYPE_PHR_HANDLER = "type_phr_handler";

    public static final String TAG_ACCOUNTS = "tag_accounts";
    public static final String TAG_INSERT_MY_DOCTORS = "tag_insert_my_doctors";
    public static final String TAG_PROFILE = "tag_profile";
    public static final String TAG_POST_MY_DOCTORS = "tag_post_my_doctors";

    @Override
    public final void onHandleWork(@NonNull Intent intent) {
        if (intent.getAction() == null) return;
        Context context = getApplicationContext();
        switch (intent.getAction()) {
            case TAG_INSERT_MY_DOCTORS: {
                Bundle bundle = intent.getExtras();
                // Both ids must be non-empty. If either is null or empty, the insert is skipped
                // without any log.
                String doctorId = bundle.getString("doctor_id");
                String practiceDoctorId = bundle.getString("practice_doctor_id");
                // insert the doctor into my doctors
                if (!TextUtils.isEmpty(doctorId) && !TextUtils.isEmpty(practiceDoctorId)) {
                    ContentValues values = new ContentValues();
                    values.put("doctor_id", doctorId);
                    values.put("practice_doctor_id", practiceDoctorId);
                    // modified_at is stored as a string of epoch milliseconds.
                    values.put("modified_at", String.valueOf(System.currentTimeMillis()));
                    context.getContentResolver().insert(MyDoctors.MyDoctor.CONTENT_URI, values);
                }
                break;
            }
            case TAG_ACCOUNTS: {
                new AccountHelper(context).validateProfileWithToken(context);
                break;
            }
            case TAG_PROFILE: {
                // The profile sync is called with a null argument.
                new SyncHelper(context).syncProfile(null);
                break;
            }
            case TAG_POST_MY_DOCTORS: {
                Bundle bundle = intent.getExtras();
                // The whole extras bundle is passed through unchanged.
                new FabricService().postMyDoctors(bundle);
                break;
            }
        }
    }
}
