/*
 * Hosts the filter screen: it inflates the explore layout, sets a toolbar with a back arrow and
 * title, and keeps a FilterFragment across recreation. On first launch the intent extras become
 * the filter arguments and go to FilterFragment.newInstance. On recreation both come back from the
 * saved state under the "bundle_filter" and "Filter" keys that the two onSaveInstanceState
 * overloads write.
 */
package com.priridex.fabric.consult.feeds;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.a.e;

import com.priridex.fabric.R;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public class FilterActivity extends e implements AppUtils.AnalyticsListener {
    private Bundle filterArgs;
    private FilterFragment filterFragment;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore);
        setupToolbar();
        // A null state means a first launch, and the early return keeps the restore branch below
        // from overwriting the new fragment.
        if (savedInstanceState == null) {
            this.filterArgs = getIntent().getExtras();
            this.filterFragment = FilterFragment.newInstance(getSupportFragmentManager(), this.filterArgs);
            return;
        }
        this.filterArgs = savedInstanceState.getBundle("bundle_filter");
        // The key "Filter" must match the one used when saving, or the fragment reference is not
        // recovered.
        this.filterFragment = (FilterFragment) getSupportFragmentManager().a(savedInstanceState, "Filter");
    }

    private void setupToolbar() {
        a((Toolbar) findViewById(R.id.toolbar));
        if (c() != null) {
            c().b(true);
            setTitle(getResources().getString(R.string.filter));
        }
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only an attached fragment is stored, so the "Filter" entry can be absent from the saved
        // state. The persistable overload below repeats this logic.
        if (this.filterFragment != null && this.filterFragment.isAdded()) {
            getSupportFragmentManager().a(outState, "Filter", this.filterFragment);
        }
        if (this.filterArgs != null) {
            outState.putBundle("bundle_filter", this.filterArgs);
        }
    }

    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        if (this.filterFragment != null && this.filterFragment.isAdded()) {
            getSupportFragmentManager().a(outState, "Filter", this.filterFragment);
        }
        if (this.filterArgs != null) {
            outState.putBundle("bundle_filter", this.filterArgs);
        }
    }

    public void onResult(Bundle data) {
        // A missing result type reads as 0 and falls to the default case; 410 is the only type
        // handled.
        switch (data.getInt("bundle_result_type", 0)) {
            case 410:
                // Speciality selection result; the value is currently not used.
                data.getString("speciality_selection", "");
                return;
            default:
                return;
        }
}

    public void finish() {
        // The override keeps the default finish and adds a slide-out-to-the-right exit animation.
        super.finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    }
}
