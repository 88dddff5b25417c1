package com.priridex.fabric.cowin.vaccination.ui.auth;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.priridex.fabric.cowin.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CowinMobileVerificationActivity extends Hilt_CowinMobileVerificationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cowin_mobile_verification);
        // On first creation a new login fragment is added. After recreation, the fragment manager
        // restores the existing fragments and back stack itself.
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        CowinMobileLoginFragment newFragment = new CowinMobileLoginFragment();
        fragmentTransaction.replace(R.id.fragment_container, newFragment, "NewMobileLoginFragment");
        fragmentTransaction.addToBackStack(null);
        // Commits even after state is saved, accepting that this transaction may then be lost.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
