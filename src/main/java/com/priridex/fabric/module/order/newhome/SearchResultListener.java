/*
 * Turns a drug search response into the search result list of the order home presenter, but only
 * while the presenter's navigator is still present. Each result takes its cart quantity from
 * sectionPositions and is wrapped in a DrugSearchItemViewModel, with at most one "did you mean"
 * header. Ranking counts go to the tracker, and the search is logged to AppsFlyer and Firebase. A
 * null or empty response shows a missing-drugs card instead and schedules the presenter's
 * zero-result handling three seconds later.
 */
package com.priridex.fabric.module.order.newhome;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.core.content.ContextCompat;

import com.android.volley.plus.Response;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.module.order.data.DrugDbWriter;
import com.priridex.fabric.module.order.misc.AbandonedSearchManager;
import com.priridex.fabric.module.order.misc.DrugTypeSelector;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.order.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SearchResultListener implements Response.Listener {

    /**
     * When true, every result is marked available, after the availability counts have been taken.
     */
    public final boolean forceAvailable;
    public final String searchQuery;
    public final OrderHomePresenter presenter;

    public SearchResultListener(OrderHomePresenter orderHomePresenter, boolean forceAvailable, String searchQuery) {
        this.presenter = orderHomePresenter;
        this.forceAvailable = forceAvailable;
        this.searchQuery = searchQuery;
    }

    public void onResponse(Object response) {
        OrderHomePresenter orderHomePresenter = this.presenter;
        Drugs drugs = (Drugs) response;
        // A response that arrives after the navigator is gone is dropped without touching the list
        // or the counters.
        if (orderHomePresenter.navigatorRef.get() != null) {
            orderHomePresenter.mDrugItemList.clear();
            AbandonedSearchManager abandonedSearchManager = orderHomePresenter.abandonedSearchManager;
            // Counted for every response handled here, including empty ones, which also raise
            // mNoOfZeroResults below.
            abandonedSearchManager.mNoOfSearches++;
            Context context = orderHomePresenter.context;
            if (drugs != null) {
                ArrayList<Drugs.Drug> results = drugs.drugs;
                if (results != null && !results.isEmpty()) {
                    // The header is only offered when the remote config flag is off, and this
                    // local becomes false once the header has been added.
                    boolean suggestionsNeeded = !FirebaseRemoteConfig.getInstance().getBoolean("enable_practopedia_v2");
                    int availableTopTenResults = 0;
                    int firstAvailableResultRank = -1;
                    int firstPediaResultRank = -1;
                    int availableResults = 0;
                    int suggestionCount = 0;
                    int totalSuggestions = 0;
                    // Ranks are 1-based; for example, pediaSlug set at positions 2 and 7 gives
                    // suggestionCount 1, totalSuggestions 2 and firstPediaResultRank 3.
                    for (int position = 0; position < drugs.drugs.size(); position++) {
                        Drugs.Drug drug = drugs.drugs.get(position);
                        if (!TextUtils.isEmpty(drug.pediaSlug)) {
                            if (position < 5) {
                                suggestionCount++;
                            }
                            if (position < 10) {
                                totalSuggestions++;
                            }
                            if (firstPediaResultRank < 0) {
                                firstPediaResultRank = position + 1;
                            }
                        }
                        // Counted before forceAvailable rewrites isAvailable later in this pass,
                        // so the tracker sees availability as it was received.
                        if (drug.isAvailable) {
                            if (position < 5) {
                                availableResults++;
                            }
                            if (position < 10) {
                                availableTopTenResults++;
                            }
                            if (firstAvailableResultRank < 0) {
                                firstAvailableResultRank = position + 1;
                            }
                        }
                        SparseIntArray sectionPositions = orderHomePresenter.sectionPositions;
                        // Only ids already in the cart take over its quantity; the others keep the
                        // quantity from the response.
                        if (sectionPositions.get(drug.priridexId.intValue(), -1) != -1) {
                            drug.quantity = sectionPositions.get(drug.priridexId.intValue());
                        }
                        // When forceAvailable is set, every result is shown as available.
                        if (this.forceAvailable) {
                            drug.isAvailable = true;
                        }
                        // The "did you mean" header is added once, before the first non-exact result
                        if (!"exact".equals(drug.searchResultType) && suggestionsNeeded) {
                            orderHomePresenter.mDrugItemList.add(new HeaderItemViewModel(context.getString(R.string.did_you_mean), ContextCompat.getColor(context, R.color.white)));
                            suggestionsNeeded = false;
                        }
                        List drugItems = orderHomePresenter.mDrugItemList;
                        context = orderHomePresenter.context;
                        DrugTypeSelector drugTypeSelector = orderHomePresenter.drugTypeSelector;
                        // Each result gets its own DrugDbWriter, and the tracker is passed for two
                        // constructor parameters.
                        DrugDbWriter drugDbWriter = new DrugDbWriter(context, true);
                        OrderSearchTracker orderSearchTracker = orderHomePresenter.searchTracker;
                        MedicineInfoNavigator medicineInfoNavigator = (MedicineInfoNavigator) orderHomePresenter.navigatorRef.get();
                        drugItems.add(new DrugSearchItemViewModel(context, drug, drugTypeSelector, drugDbWriter, orderSearchTracker, orderSearchTracker, medicineInfoNavigator, FirebaseRemoteConfig.getInstance(), orderHomePresenter.internalLinkManager));
                    }
                    // Called once, after the loop, with the counts gathered above.
                    orderHomePresenter.searchTracker.trackSearchInitiated(this.searchQuery, drugs.drugs, suggestionCount, totalSuggestions, firstPediaResultRank, availableResults, availableTopTenResults, firstAvailableResultRank);
                    HashMap eventValues = new HashMap();
                    eventValues.put("Search Query", this.searchQuery);
                    if (drugs.drugs != null) {
                        eventValues.put("Search Results Count", drugs.drugs.size());
                    } else {
                        eventValues.put("Search Results Count", 0);
                    }
                    eventValues.put("City", orderHomePresenter.navigationKey);
                    // The AppsFlyer event and the Firebase bundle both carry the query and
                    // navigationKey as City; only AppsFlyer also gets the result count.
                    AppsFlyerUtils.trackEvent(context, "Order Search Initiated", eventValues);
                    Bundle bundle = new Bundle();
                    bundle.putString("Search_Keyword", this.searchQuery);
                    bundle.putString("City", orderHomePresenter.navigationKey);
                    new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(context)).trackEvent("Order Search", "Initiated", bundle);
                    if (orderHomePresenter.remoteConfigFlag) {
                        // Appended after all results, so the not-found card comes last whenever
                        // remoteConfigFlag is set.
                        orderHomePresenter.mDrugItemList.add(new NotFoundItemViewModel((OrderHomeNavigator) orderHomePresenter.navigatorRef.get(), orderHomePresenter.drugs, drugs.drugs.size()));
                    }
                    // minSearchLength is set to the number of results, and the return skips the
                    // zero-result branch below.
                    orderHomePresenter.minSearchLength = drugs.drugs.size();
                    return;
                }
            }
            // Reached for a null response, a null results list or an empty one; the navigator is
            // checked again before the missing-drugs card is built.
            if (orderHomePresenter.navigatorRef.get() != null) {
                abandonedSearchManager.mNoOfZeroResults++;
                orderHomePresenter.mDrugItemList.add(new MissingDrugsItemViewModel(context, (OrderHomeNavigator) orderHomePresenter.navigatorRef.get(), this.searchQuery, orderHomePresenter.drugs));
                if (!TextUtils.isEmpty(this.searchQuery)) {
                    Handler handler = orderHomePresenter.searchHandler;
                    // removeCallbacksAndMessages(null) clears everything pending on this handler,
                    // so only the newest zero-result query reaches onZeroResults 3000 ms later; an
                    // empty query schedules nothing.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(() -> orderHomePresenter.onZeroResults(this.searchQuery), 3000L);
                }
                // Zero-result tracking passes a null list with every count as 0, and
                // minSearchLength is set to 0.
                orderHomePresenter.searchTracker.trackSearchInitiated(this.searchQuery, null, 0, 0, 0, 0, 0, 0);
                orderHomePresenter.minSearchLength = 0;
            }
        }
    }
}
