/*
 * Handles the book tap on a reach ad card. It records a reach card interaction under the regular
 * reach plan, then passes the ad, extras and position to the holder's CTA handler with the
 * clinic_icon source.
 */
package com.priridex.fabric.search.resulthelpers;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import com.priridex.fabric.search.reach.model.ReachAd;
import com.priridex.fabric.search.reach.tracking.ReachTracker;

public final class ReachBookClickListener implements View.OnClickListener {

    /**
     * The holder supplies the CTA handler; the extras bundle is forwarded to it unchanged.
     */
    private final SearchResultAdapter.ReachAdViewHolder adapterHolder;
    private final ReachAd reachAd;
    private final Bundle extras;
    private final int position;

    public ReachBookClickListener(final SearchResultAdapter.ReachAdViewHolder adapterHolder, final ReachAd reachAd,
                                  final Bundle extras, final int position) {
        this.adapterHolder = adapterHolder;
        this.reachAd = reachAd;
        this.extras = extras;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // track the reach card interaction
        ArrayMap<String, String> segmentProperties = new ArrayMap<>();
        // This value separates the book tap from the call listener, which logs "primary CTA
        // clicked" under the same tracker method.
        segmentProperties.put("Interacted", "core reach card");
        ReachTracker.INSTANCE.trackReachCardInteracted(segmentProperties, ReachTracker.ReachPlan.REACH_REGULAR);

        // call book handler
        adapterHolder.ctaHandler.handleReachBookClick(reachAd, extras, position, "clinic_icon");
    }
}
