/*
 * Hosts the self-upload controller screen: it inflates the activity_camera layout and, on a fresh
 * start with intent extras, puts SelfuploadControllerFragment into fragment_container with those
 * extras. The back key goes to that fragment's confirm dialog whenever the fragment can be found
 * under its tag.
 */
package com.priridex.fabric.phr.selfupload.controller;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.priridex.fabric.R;

/**
 * Container activity for SelfuploadControllerFragment
 */
public class SelfUploadControllerActivity extends AppCompatActivity {

    private Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // Only on a first creation, because after recreation the fragment manager restores the
        // fragment itself and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            extras = getIntent().getExtras();
            // Without extras nothing is added and the container stays empty.
            if (extras != null)
                openControllerFragment();
        }
    }

    /**
     * Shows the controller fragment with the intent extras
     */
    private void openControllerFragment() {
        SelfuploadControllerFragment.show(getSupportFragmentManager(), extras, R.id.fragment_container);
    }

    @Override
    public void onBackPressed() {
        // The lookup depends on the fragment having been added under exactly this tag; otherwise
        // back falls through to the default finish.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("self upload controller");
        if (fragment != null && fragment instanceof SelfuploadControllerFragment) {
            (((SelfuploadControllerFragment) fragment)).showConfirmDialog();
        } else
            super.onBackPressed();
    }
}
