/*
 * Handles the call tap on a reach ad card. It records a primary CTA interaction under the regular
 * reach plan, then asks the holder's CTA handler to place the call. The attribution and
 * booking-tracker repositories passed along are taken from the adapter's search fragment.
 */
package com.priridex.fabric.search.resulthelpers;

import android.util.ArrayMap;
import android.view.View;

import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.search.reach.ReachCtaHandler;
import com.priridex.fabric.search.reach.model.ReachAd;
import com.priridex.fabric.search.reach.tracking.ReachTracker;

public final class ReachCallClickListener implements View.OnClickListener {

    /**
     * The adapter gives access to the search screen and its fragment, and the holder gives the CTA
     * handler.
     */
    private final SearchResultAdapter adapter;
    private final SearchResultAdapter.ReachAdViewHolder adapterHolder;
    private final ReachAd reachAd;
    private final int position;

    public ReachCallClickListener(final SearchResultAdapter adapter, final SearchResultAdapter.ReachAdViewHolder adapterHolder,
                                  final ReachAd reachAd, final int position) {
        this.adapter = adapter;
        this.adapterHolder = adapterHolder;
        this.reachAd = reachAd;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // This is the same tracking call as the book listener with a different Interacted value,
        // so the two taps can be told apart.
        ArrayMap<String, String> segmentProperties = new ArrayMap<>();
        segmentProperties.put("Interacted", "primary CTA clicked");
        ReachTracker.INSTANCE.trackReachCardInteracted(segmentProperties, ReachTracker.ReachPlan.REACH_REGULAR);
        ReachCtaHandler ctaHandler = adapterHolder.ctaHandler;
        BaseSearch search = adapter.doctorSearch;
        // Both lazily provided repositories are resolved with get at click time, from the
        // adapter's current search fragment.
        HomeAttributionRepository homeAttributionRepository = search.mFragment.homeAttributionRepositoryLazy.get();
        BookTrackerRepository bookTrackerRepository = search.mFragment.bookTrackerRepositoryLazy.get();
        ctaHandler.handleReachCallClick(reachAd, position, homeAttributionRepository, bookTrackerRepository);
    }
}
