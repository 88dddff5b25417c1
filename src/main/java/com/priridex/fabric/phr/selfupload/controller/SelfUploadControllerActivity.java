package com.priridex.fabric.phr.selfupload.controller;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.a.e;

import com.priridex.fabric.R;

/**
 * Container activity for ControllerFragment
 */
public class SelfUploadControllerActivity extends e {

    private Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate; extras then stays null.
        if (savedInstanceState == null) {
            extras = getIntent().getExtras();
            if (extras != null)
                openControllerFragment();
        }
    }

    /**
     * Shows the controller fragment with the intent extras
     */
    private void openControllerFragment() {
        ControllerFragment.show(getSupportFragmentManager(), extras, R.id.fragment_container);
    }

    @Override
    public void onBackPressed() {
        // When no fragment with this tag exists, back falls through to the default behaviour.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("self upload controller");
        if (fragment != null && fragment instanceof ControllerFragment) {
            (((ControllerFragment) fragment)).goBack();
        } else
            super.onBackPressed();
    }
}
