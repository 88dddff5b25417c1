/*
 * Hosts ReferralShareFragment and passes it the launching intent's extras. The toolbar has a back
 * icon and a right-side Skip text. Both the icon and Skip leave the screen through onBackPressed,
 * so they behave the same as the system back button.
 */
package com.priridex.fabric.order.feedback;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.priridex.fabric.R;
import com.priridex.fabric.order.common.BaseActivity;
import com.priridex.fabric.core.ui.widgets.Toolbar;

/**
 * Activity that shows the referral share screen
 */
public class ReferralShareActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_share);
        setupToolbar();

        // Looked up by tag so that, after a re-creation, the restored fragment is reused and only
        // one copy is added.
        ReferralShareFragment referralShareFragment = (ReferralShareFragment) getSupportFragmentManager().findFragmentByTag("ReferralShareFragment");
        if(referralShareFragment == null) {
            FragmentTransaction transaction =
                getSupportFragmentManager().beginTransaction();
            referralShareFragment = new ReferralShareFragment();
            referralShareFragment.setArguments(getIntent().getExtras());
            transaction.replace(R.id.container, referralShareFragment, "ReferralShareFragment");
            transaction.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Setup {@link Toolbar}
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        // The right-end area is shown with its icon hidden. This leaves only the text, which
        // becomes a Skip button handled by onClick.
        findViewById(R.id.layout_toolbar_right_end).setVisibility(View.VISIBLE);
        findViewById(R.id.toolbar_right_icon).setVisibility(View.GONE);
        TextView rightText = (TextView) findViewById(R.id.toolbar_right_text);
        rightText.setText(getString(R.string.skip));
        rightText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the Skip text registers this activity as its listener, so no other id is expected
        // here.
        if(v.getId() == R.id.toolbar_right_text) {
            onBackPressed();
        }
    }
}
