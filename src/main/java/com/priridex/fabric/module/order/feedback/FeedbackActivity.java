/*
 * Hosts the order feedback screen. start() opens it with the order UUID and a rating-page flag as
 * extras. onCreate attaches a single FeedbackFragment, passing it those extras, and sends an
 * analytics event when the screen was opened from a notification. Back presses from the hardware
 * key and from the toolbar's home button both reach the fragment before the activity handles them.
 */
package com.priridex.fabric.module.order.feedback;

import com.priridex.pel.android.helper.JsonBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.order.R;
import com.priridex.pel.android.Event;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FeedbackActivity extends BaseFeedbackActivity {
    /**
     * Set in onCreate and read by onBackPressed; it stays null before onCreate runs.
     */
    public FeedbackFragment feedbackFragment;

    /**
     * The fragment receives this whole extras bundle, so these two key strings must match the ones
     * it reads.
     */
    public static void start(@NonNull Context context, @NonNull String orderUUID, boolean showRatingPage) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("order_uuid", orderUUID);
        intent.putExtra("arg_show_rating_page", showRatingPage);
        context.startActivity(intent);
    }

    @Override
    public final void onBackPressed() {
        if (feedbackFragment != null) {
            // The fragment is told about the press but cannot cancel it, because
            // super.onBackPressed() runs afterwards in every case.
            feedbackFragment.onBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        // This assignment compiles only because the custom Toolbar type is assignable to the
        // androidx Toolbar.
        Toolbar toolbar = (com.priridex.fabric.core.ui.widgets.Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Drawable drawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null);
        toolbar.setNavigationIcon(drawable);

        // When the activity is recreated, the fragment manager still holds the fragment under this
        // tag, so it is reused rather than added a second time.
        feedbackFragment = (FeedbackFragment) getSupportFragmentManager().findFragmentByTag("FeedbackFragment");
        if (feedbackFragment == null) {
            feedbackFragment = FeedbackFragment.getInstance(getIntent().getExtras());
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, feedbackFragment, "FeedbackFragment");
            fragmentTransaction.commit();
        }

        // Starts empty so that a missing extras bundle skips the event; getString can return null
        // when the key is absent, and TextUtils.isEmpty treats that as empty too.
        String orderUUId = "";
        if (getIntent().getExtras() != null) {
            orderUUId = getIntent().getExtras().getString("order_uuid");
        }
        // Logs "Add Initiated" only when both conditions hold, for example an opening from a
        // notification that carries order UUID "abc".
        if (isIsFromNotification() && !TextUtils.isEmpty(orderUUId)) {
            Event pelEvent = new Event();
            pelEvent.object = "Order Feedback";
            pelEvent.action = "Add Initiated";
            pelEvent.objectContext = new JsonBuilder().put("Order Uuid", orderUUId);
            pelEvent.actionContext = new JsonBuilder().put("Action Source", "feedback notification");

            PelManager.instance.trackEvent(pelEvent);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // After the home button has triggered onBackPressed, the return value still comes from
        // super for every item.
        return super.onOptionsItemSelected(item);
    }
}
