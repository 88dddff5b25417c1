/*
 * Hosts the record edit screen: once the base class has injected its dependencies, it inflates a
 * container layout and places a single EditRecordFragment in it, giving that fragment the
 * launching intent's extras as its arguments.
 */
package com.priridex.fabric.phr.records.recordedit;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.priridex.fabric.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class EditRecordActivity extends EditRecordActivityBase {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_details);

        Bundle bundle = getIntent().getExtras();

        // On recreation the fragment manager restores the tagged fragment itself, so this check
        // keeps a second copy from being added.
        if (null == getSupportFragmentManager().findFragmentByTag(EditRecordFragment.TAG)) {
            Fragment fragment = EditRecordFragment.newInstance();
            // Replaces the empty bundle from newInstance, so record_group_id and edit_source reach
            // the fragment's onCreate.
            fragment.setArguments(bundle);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_container, fragment, EditRecordFragment.TAG);
            ft.commitAllowingStateLoss();
        }
    }
}
