/*
 * Shows a store-review prompt with a rating view preset to four stars, above a layout that spawns
 * images. One button opens the Play Store, and a "later" option closes the screen. Taps on the
 * review and later options emit analytics events, which carry the order rating from the intent
 * when it is present as a non-empty string.
 */
package com.priridex.fabric.order.feedback;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.priridex.fabric.R;
import com.priridex.fabric.analytics.EventParams;
import com.priridex.fabric.order.common.OrderAnalytics;
import com.priridex.fabric.order.ui.CubicSpreadLayout;
import com.priridex.fabric.order.ui.FeedbackView;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public class StoreReviewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Kept as a field so onClick can spawn more images after initViews has set it up.
     */
    private CubicSpreadLayout spreadLayout;

    @Override
    protected void onResume() {
        super.onResume();
        // A screen view is tracked on every resume, not only the first.
        OrderAnalytics.trackScreenView(getString(R.string.order_playstore_review_screen_view));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_review);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_white);
        // The back icon finishes the activity directly instead of going through onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initViews();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        EventParams params = new EventParams();
        // The rating is read as a string extra and added only when non-empty, so an event may go
        // out without it.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("order_feedback_rating"))) {
            params.put("order rating",getIntent().getStringExtra("order_feedback_rating"));
        }

        switch (id) {
            case R.id.feedback_view:
                // Tapping the rating view spawns 5 more images; the screen itself starts with 20.
                spreadLayout.spawnImages(5);
                break;
            case R.id.play_store_layout:
                OrderAnalytics.trackEvent(getString(R.string.order_playstore_review_review_tap),params);
                OrderAnalytics.openPlayStore(this);
                break;
            case R.id.later_text:
                OrderAnalytics.trackEvent(getString(R.string.order_playstore_review_skip_tap),params);
                finish();
                break;
        }
    }

    private void initViews() {
        FeedbackView feedbackView = (FeedbackView) findViewById(R.id.feedback_view);
        // Fixed at 4, whatever rating the intent carries.
        feedbackView.setRating(4);
        feedbackView.setOnClickListener(this);

        spreadLayout = (CubicSpreadLayout) findViewById(R.id.spread_layout);
        spreadLayout.spawnImages(20);

        findViewById(R.id.play_store_layout).setOnClickListener(this);
        findViewById(R.id.later_text).setOnClickListener(this);
    }

}
