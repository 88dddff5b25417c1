/*
 * Hosts the share screen: it inflates a container layout and, on first creation, places one
 * RecordShareFragment in it, handing the launching intent's extras over as its arguments.
 */
package com.priridex.fabric.phr.records.share;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.priridex.fabric.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RecordShareActivity extends BaseRecordShareActivity {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_details);
        Bundle extras = getIntent().getExtras();
        // After recreation the fragment manager restores the tagged fragment itself, so this check
        // keeps a second copy from being added on top.
        if (getSupportFragmentManager().findFragmentByTag(RecordShareFragment.TAG) == null) {
            RecordShareFragment mFragment = RecordShareFragment.newInstance();
            mFragment.setArguments(extras);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, mFragment, RecordShareFragment.TAG);
            transaction.commitAllowingStateLoss();
        }
    }

}
