package com.priridex.fabric.search.reach;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import com.priridex.fabric.search.reach.model.ReachAd;
import com.priridex.fabric.search.reach.tracking.ReachTracker;

/**
 * Tap on a reach card itself. It records a "reach card" interaction, always under
 * REACH_REGULAR whatever the handler's plan, then routes with source "card" (entry point
 * "Core Reach Card").
 */
public final class CardClickListener implements View.OnClickListener{
    /**
     * The same bundle goes to the handler on every tap and has extras written into it.
     */
    public final Bundle bundle;
    public final int position;
    public final ReachAd ad;
    public final ReachCarouselAdapter adapter;

    public CardClickListener(ReachCarouselAdapter adapter, ReachAd ad, Bundle bundle, int position) {
        this.adapter = adapter;
        this.ad = ad;
        this.bundle = bundle;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ArrayMap<String, String> eventData = new ArrayMap<>();
        eventData.put("Interacted", "reach card");
        ReachTracker.INSTANCE.trackReachCardInteracted(eventData, ReachTracker.ReachPlan.REACH_REGULAR);
        adapter.ctaHandler.handleReachBookClick(ad, bundle, position, "card");
    }
}
