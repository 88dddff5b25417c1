package com.priridex.fabric.doctor;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.priridex.fabric.entity.Search;
import com.priridex.provider.profile.ui.ProviderProfileActivityV2;

/**
 * The older entry to a doctor's profile: callers (a referral link, the paid-consult follow-up, the
 * virtual-number details, a booked appointment) pass the doctor as "bundle_doctor" (a Search.Doctor).
 * The profile itself is ProviderProfileActivityV2; this screen opens it for that doctor and finishes.
 */
public class DoctorProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        Search.Doctor doctor = extras != null ? extras.getParcelable("bundle_doctor") : null;
        if (doctor != null) {
            // The profile is looked up by the doctor's uuid; callers that only know the numeric id
            // pass that instead.
            String doctorId = !TextUtils.isEmpty(doctor.doctorUuid) ? doctor.doctorUuid
                    : (doctor.doctor_id > 0 ? String.valueOf(doctor.doctor_id) : "");
            String relationId = doctor.practice_id > 0 ? String.valueOf(doctor.practice_id) : "";
            if (!TextUtils.isEmpty(doctorId)) {
                ProviderProfileActivityV2.startProfile(this, doctorId, relationId, null);
            }
        }
        finish();
    }
}
