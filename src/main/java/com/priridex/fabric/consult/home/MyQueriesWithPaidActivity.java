/*
 * Shows the public-question list in a single fragment container under a toolbar with a back arrow.
 * On first creation it adds the fragment. After recreation it looks the fragment up again by the
 * key that onSaveInstanceState stored. Results with request code 1013 and result code 1014 are
 * relayed to every attached fragment.
 */
package com.priridex.fabric.consult.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Toolbar;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class MyQueriesWithPaidActivity extends HiltMyQueriesWithPaidActivity {

    /**
     * Either added in onCreate or recovered from the saved state; it stays null if the saved
     * bundle has no fragment under the key.
     */
    public YourQueryFragment queryFragment;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must match; otherwise only the default handling runs.
        if (requestCode == 1013 &&
                1014 == resultCode){
            final List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null)
                for (Fragment fragment : fragments){
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feed);

        if (savedInstanceState == null) {
            // savedInstanceState is always null on this branch, so the fragment starts without
            // saved arguments.
            queryFragment = YourQueryFragment.show(getSupportFragmentManager(),
                    R.id.fragment_container, savedInstanceState);
        } else {
            // The fragment manager has already restored the fragment, so only the reference is
            // fetched, using the key written in onSaveInstanceState.
            queryFragment = (YourQueryFragment) getSupportFragmentManager().
                    getFragment(savedInstanceState,
                            "Public questions");
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
            toolbar.setNavigationOnClickListener(new MyQueriesWithPaidFinishClickListener(this));
            toolbar.setTitle(R.string.my_query);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) item closes the screen; the event still reaches the superclass.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // putFragment requires an attached fragment, so the reference is saved only when it exists
        // and isAdded is true.
        if (queryFragment != null){
            if (queryFragment.isAdded()) {
                getSupportFragmentManager().putFragment(outState,
                        "Public questions", queryFragment);
            }
        }
        super.onSaveInstanceState(outState);
    }
}
