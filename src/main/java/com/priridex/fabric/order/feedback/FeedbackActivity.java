/*
 * Hosts the order feedback screen. It inflates the order-details layout and installs the toolbar
 * as the action bar with a back icon. It then places one FeedbackFragment, built from the
 * launching intent's extras, into the container.
 */
package com.priridex.fabric.order.feedback;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.priridex.fabric.R;
import com.priridex.fabric.order.common.BaseActivity;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public class FeedbackActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        // The fragment is looked up by tag first. After a configuration change re-creates the
        // activity, the restored fragment is reused instead of a second copy being added.
        FeedbackFragment feedbackFragment = (FeedbackFragment) getSupportFragmentManager().findFragmentByTag("FeedbackFragment");
        if (feedbackFragment == null) {
            feedbackFragment = FeedbackFragment.newInstance(getIntent().getExtras());
            FragmentTransaction transaction =
                    getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, feedbackFragment, "FeedbackFragment");
            transaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's navigation icon arrives as android.R.id.home and acts like the system
            // back button. The item still reaches the superclass afterwards.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
