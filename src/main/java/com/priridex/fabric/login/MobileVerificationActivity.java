/*
 * Hosts the mobile-number verification screen. On a fresh start it places a VerifyMobileFragment,
 * built from the launching intent's extras, into the fragment container. When told the number was
 * verified, it saves the number and the verified flag to shared preferences and to the LoginData
 * row of the logged-in user, returns the number to the caller with RESULT_OK and finishes.
 * Otherwise it finishes with RESULT_CANCELED.
 */
package com.priridex.fabric.login;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.model.LoginData;
import com.priridex.fabric.misc.PreferenceUtils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MobileVerificationActivity extends MobileVerificationActivityBase implements NewVerifyOTPFragment.NumberVerificationListener {

    /**
     * Either the newly created fragment or, after recreation, the one the fragment manager
     * restored under the tag.
     */
    public VerifyMobileFragment verifyMobileFragment;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mobile_verification);

        final Bundle bundle = getIntent().getExtras();
        // The extras are amended in place before becoming the fragment's arguments: profile_token
        // falls back to an empty string when absent, and token_exists is always set to true.
        bundle.putString("current_user_mobile", bundle.getString("current_user_mobile"));
        bundle.putString("profile_token", bundle.getString("profile_token", ""));
        bundle.putBoolean("token_exists", true);

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After recreation the fragment manager has already restored the fragment, so it is only
        // looked up, and the method returns before the transaction is committed, which avoids a
        // second copy.
        if (savedInstanceState == null) {
            verifyMobileFragment = new VerifyMobileFragment();
            verifyMobileFragment.setArguments(bundle);
        } else {
            verifyMobileFragment = (VerifyMobileFragment) getSupportFragmentManager()
                    .findFragmentByTag("VERIFY_MOBILE_FRAGMENT");
            return;
        }
        transaction.replace(R.id.fragment_container, verifyMobileFragment,
                "VERIFY_MOBILE_FRAGMENT");
        transaction.addToBackStack(null);
        // Allowing state loss means the commit is not rejected when state has already been saved,
        // though the transaction can then be lost.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void onNumberVerified(final Bundle bundle) {
        final String onNewPhoneNumberEntered = bundle.getString("current_user_mobile");
        // getBoolean gives false when the key is missing, which takes the cancel path.
        final Boolean otpVerified = bundle.getBoolean("login_user_mobile_verified");
        if (otpVerified) {
            final SharedPreferences.Editor editor = FabricApplication
                    .getSharedPreference(getApplicationContext()).edit();

            editor.putBoolean("login_user_mobile_verified", true);
            editor.putString("login_user_mobile", onNewPhoneNumberEntered);
            // commit writes to storage synchronously before returning.
            editor.commit();
            final ContentValues values = new ContentValues();
            values.put("mobile_verified", Boolean.TRUE);
            values.put("mobile", onNewPhoneNumberEntered);

            // Updates only the LoginData rows whose user_id equals the login_user_id stored in
            // preferences.
            getContentResolver().update(LoginData.CONTENT_URI, values, "user_id=?",
                    new String[]{PreferenceUtils.getStringPrefs(getApplicationContext(), "login_user_id")});

            final Intent intent = new Intent();
            intent.putExtra("current_user_mobile", onNewPhoneNumberEntered);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }
}
