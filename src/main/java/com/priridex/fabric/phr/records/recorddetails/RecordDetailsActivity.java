/*
 * Shows the record details screen: it sets the layout and, unless a fragment with the details tag
 * is already attached, adds a new details fragment to the container with the launching intent's
 * extras as its arguments.
 */
package com.priridex.fabric.phr.records.recorddetails;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.priridex.fabric.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RecordDetailsActivity extends RecordDetailsActivityBase {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_record_details);
        Bundle bundle = getIntent().getExtras();
        Fragment fragment;

        FragmentTransaction transaction;
        // The tag lookup stops a second copy being added when the activity is recreated and the
        // fragment manager has already restored the earlier fragment.
        if (getSupportFragmentManager().findFragmentByTag(RecordDetailsFragment.TAG) == null) {
            fragment = RecordDetailsFragment.newInstance();
            fragment.setArguments(bundle);
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, fragment, RecordDetailsFragment.TAG);
            // This commit does not throw if the activity state was already saved, but the
            // transaction may then be lost.
            transaction.commitAllowingStateLoss();
        }

    }
}
