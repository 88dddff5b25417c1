/*
 * Reacts to a tap on a reach card's primary button by logging a card-interaction event and passing
 * the ad to the CTA handler tagged "primary_cta". That tag routes to direct booking for a
 * single-doctor, single-practice ad, and to the all-locations screen otherwise.
 */
package com.priridex.fabric.search.reach;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import com.priridex.fabric.search.reach.model.ReachAd;
import com.priridex.fabric.search.reach.tracking.ReachTracker;

public final class PrimaryCtaClickListener implements View.OnClickListener{
    public final Bundle bundle;
    public final int position;
    public final ReachAd ad;
    public final ReachCarouselAdapter adapter;

    public PrimaryCtaClickListener(ReachCarouselAdapter adapter, ReachAd ad, Bundle bundle, int position) {
        this.adapter = adapter;
        this.ad = ad;
        this.bundle = bundle;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        ArrayMap<String, String> eventData = new ArrayMap<>();
        eventData.put("Interacted", "primary CTA clicked");
        ReachTracker.INSTANCE.trackReachCardInteracted(eventData, ReachTracker.ReachPlan.REACH_REGULAR);
        adapter.ctaHandler.handleReachBookClick(ad, bundle, position, "primary_cta");
    }
}
