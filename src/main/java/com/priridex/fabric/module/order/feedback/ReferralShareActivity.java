/*
 * Hosts the referral share screen, with a toolbar that has back navigation and a skip action, and
 * a ReferralShareFragment that receives the launching intent's extras as its arguments. The
 * toolbar's home button and the skip text both run the normal back behaviour. When
 * isIsFromNotification() returns true, an analytics event is recorded with the referral
 * notification as its action source.
 */
package com.priridex.fabric.module.order.feedback;

import com.priridex.pel.android.helper.JsonBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.module.order.misc.NotifiedActivity;
import com.priridex.order.R;
import com.priridex.pel.android.Event;

public class ReferralShareActivity extends NotifiedActivity implements View.OnClickListener {

    /**
     * Starts the screen without extras, so on this path the fragment's arguments are null.
     */
    public static void start(@NonNull Context context) {
        Intent intent = new Intent(context, ReferralShareActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_share);
        Toolbar toolbar = (com.priridex.fabric.core.ui.widgets.Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
        findViewById(R.id.layout_toolbar_right_end).setVisibility(View.VISIBLE);
        TextView skipButton = findViewById(R.id.toolbar_right_text);
        skipButton.setText(getString(R.string.skip));
        skipButton.setOnClickListener(this);
        ReferralShareFragment fragment = (ReferralShareFragment) getSupportFragmentManager().
                findFragmentByTag("ReferralShareFragment");
        // The fragment is first looked up by tag, so after recreation the fragment restored by the
        // fragment manager is reused instead of adding a second copy.
        if (fragment == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            fragment = new ReferralShareFragment();
            fragment.setArguments(getIntent().getExtras());
            transaction.replace(R.id.container, fragment, "ReferralShareFragment")
                    .commit();
        }
        if (isIsFromNotification()) {
            Event event = new Event();
            event.object = "Order Feedback Reason";
            event.action = "Selected";
            event.actionContext = new JsonBuilder().put("Action Source", "referral notification");
            PelManager.getInstance().trackEvent(event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home runs back handling here, and the item still goes to the superclass, whose return
        // value is used.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Skip leaves the screen the same way as back navigation.
        if (view.getId() == R.id.toolbar_right_text) {
            onBackPressed();
        }
    }

}
