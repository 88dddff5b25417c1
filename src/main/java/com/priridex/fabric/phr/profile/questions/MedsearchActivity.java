package com.priridex.fabric.phr.profile.questions;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.priridex.fabric.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hosts MedSearchFragment for a collection question; the intent's extras are its arguments and
 * the chips chosen there are the result (request 101 of the question gallery).
 */
@AndroidEntryPoint
public class MedsearchActivity extends HiltMedsearchActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_med_search);
        if (savedInstanceState == null) {
            MedSearchFragment fragment = new MedSearchFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment, MedSearchFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void finish() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(MedSearchFragment.TAG);
        if (fragment instanceof MedSearchFragment && fragment.isAdded()) {
            ((MedSearchFragment) fragment).publishResult();
        }
        super.finish();
    }
}
