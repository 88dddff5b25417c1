/*
 * Hosts a FeedFragment below a visible toolbar with an up arrow. On a fresh start it shows the
 * fragment, passing the launching intent's extras. After recreation it looks the fragment up by
 * the tag "Feeds". When saving state it stores the fragment in the bundle under the key "Feeds",
 * and it hands activity results on to every fragment in its manager.
 */
package com.priridex.fabric.consult.feeds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.priridex.fabric.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

/**
 * This activity is container for FeedFragment.
 */

@AndroidEntryPoint
public class FeedActivity extends InjectableFeedActivity {

    public FeedFragment feedFragment;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to each fragment in the manager and skips null entries, so a
        // fragment whose request was routed through the activity still receives the outcome.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_loader);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because setSupportActionBar was just given the
        // toolbar found in the layout.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_system_white);

        // A null bundle means a fresh start, so the fragment is shown here. On recreation the
        // fragment manager restores its fragments itself, and showing the fragment again would add
        // a second copy.
        if (savedInstanceState == null) {
            feedFragment = FeedFragment.show(getSupportFragmentManager(),
                    R.id.fragment_loader_container, getIntent().getExtras());
        } else {
            feedFragment = (FeedFragment) getSupportFragmentManager().findFragmentByTag("Feeds");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only an added fragment is stored, because putFragment requires the fragment to belong to
        // this fragment manager.
        if (feedFragment != null && feedFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "Feeds", feedFragment);
        }
        super.onSaveInstanceState(outState);
    }
}
