/*
 * Hosts the OTP verification screen for the profile mobile number and reports the outcome to its
 * caller. onCreate places a NewVerifyOTPFragment, given the launching intent's extras, into the
 * container unless one with that tag already exists. When the fragment reports a verified number
 * through onNumberVerified, the number is written to shared preferences and to the stored login
 * data, then returned with RESULT_OK; otherwise the activity finishes with RESULT_CANCELED.
 */
package com.priridex.fabric.phr.profile;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.model.LoginData;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.login.NewVerifyOTPFragment;
import com.priridex.fabric.misc.PreferenceUtils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ProfileOTPVerifyActivity extends ProfileOtpBaseActivity implements NewVerifyOTPFragment.NumberVerificationListener {

    @Override
    public void onBackPressed() {
        // Back finishes with result code 10, which differs from both RESULT_OK and
        // RESULT_CANCELED, so the caller can tell a back press apart from a failed verification.
        setResult(10);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_otpverify);
        Bundle bundle = getIntent().getExtras();
        // The tag check stops a second fragment from being added when the activity is recreated
        // and the fragment manager has already restored the first one.
        if (getSupportFragmentManager().findFragmentByTag("NewVerifyOTPFragment") == null) {
            Fragment fragment = new NewVerifyOTPFragment();
            fragment.setArguments(bundle);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_container, fragment, "NewVerifyOTPFragment");
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onNumberVerified(Bundle bundle) {
        KeyboardUtils.hideSoftKeyboard(this);
        String currentNumber = bundle.getString("current_user_mobile");
        Boolean verified = bundle.getBoolean("login_user_mobile_verified");
        if (verified) {
            SharedPreferences preferences = FabricApplication.getSharedPreference(getApplicationContext());
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("login_user_mobile_verified", true);
            editor.putString("login_user_mobile", currentNumber);
            // commit writes synchronously, so preferences hold the new number before the content
            // provider update and before the result is returned.
            editor.commit();

            // update the stored login data as well
            ContentValues values = new ContentValues();
            values.put("mobile_verified", true);
            values.put("mobile", currentNumber);
            // Only the logged-in user's row is updated, matched on user_id.
            String[] selection = new String[]{PreferenceUtils.getStringPrefs(getApplicationContext(), "login_user_id")};
            getContentResolver().update(LoginData.CONTENT_URI, values, "user_id=?", selection);
            Intent intent = new Intent();
            intent.putExtra("current_user_mobile", currentNumber);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

}
