/*
 * Shows the user profile fragment below a toolbar whose back icon closes the screen. onCreate sets
 * the layout before setupToolbar and setupFragment, since both look up views from it.
 */
package com.priridex.fabric.login;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public class UserProfileActivity extends android.support.v7.a.e {

    private Toolbar toolbar;
    private UserProfileFragment profileFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_profile);
        this.setupToolbar();
        this.setupFragment();
    }

    private void setupToolbar() {
        // The toolbar comes from the layout, and its navigation icon finishes this activity.
        toolbar = (Toolbar) this.findViewById(R.id.user_profile_toolbar);
        toolbar.setTitle(getString(R.string.profile_title));
        toolbar.setTitleTextColor(getResources().getColor(R.color.white_neutral));
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserProfileActivity.this.finish();
            }
        });
    }

    private void setupFragment() {
        // The fragment is looked up by tag first, so when the activity is recreated the fragment
        // kept by the fragment manager is reused rather than a second instance being created.
        this.profileFragment = (UserProfileFragment) getSupportFragmentManager().findFragmentByTag(
                "UserProfileFragment");
        if (this.profileFragment == null) {
            // Created with an empty Bundle, so the fragment receives no arguments from here.
            this.profileFragment = UserProfileFragment.newInstance(new Bundle());
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.b(R.id.user_profile_fragment_container,
                    this.profileFragment, "UserProfileFragment");
            fragmentTransaction.b();
        }
    }

}
