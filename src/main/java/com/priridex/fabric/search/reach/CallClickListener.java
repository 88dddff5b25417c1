/*
 * Handles a tap on a reach ad's call button. It logs a card-interaction event, takes the home
 * attribution and book tracker repositories from the hosting search fragment, and hands them to
 * the adapter's CTA handler together with the ad and its carousel position, which then places the
 * call.
 */
package com.priridex.fabric.search.reach;

import android.util.ArrayMap;
import android.view.View;

import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.search.reach.model.ReachAd;
import com.priridex.fabric.search.reach.tracking.ReachTracker;

public final class CallClickListener implements View.OnClickListener{
    public final int position;
    public final ReachAd ad;
    public final ReachCarouselAdapter adapter;

    public CallClickListener(ReachCarouselAdapter adapter, ReachAd ad, int position) {
        this.adapter = adapter;
        this.ad = ad;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ArrayMap<String, String> eventData = new ArrayMap<>();
        eventData.put("Interacted", "primary CTA clicked");
        ReachTracker.INSTANCE.trackReachCardInteracted(eventData, ReachTracker.ReachPlan.REACH_REGULAR);
        // Both repositories are resolved from their lazy holders on each click, not when the
        // listener is built.
        HomeAttributionRepository homeAttributionRepository = adapter.doctorSearch.mFragment.homeAttributionRepositoryLazy.get();
        BookTrackerRepository bookTrackerRepository = adapter.doctorSearch.mFragment.bookTrackerRepositoryLazy.get();
        adapter.ctaHandler.handleReachCallClick(ad, position, homeAttributionRepository, bookTrackerRepository);
    }
}
