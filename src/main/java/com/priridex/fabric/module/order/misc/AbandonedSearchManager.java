/*
 * Keeps search statistics in memory, saves a snapshot of them as JSON in preferences, and
 * schedules an abandoned-search report through OrderWorker. Callers update the public counters and
 * call setLastSearchTerm while searching. initiateAbandonSearch packs the counters with the
 * registration id and a missing-drug count, saves the JSON, and enqueues work after the stored
 * interval, which is 30 if none is saved. informAbandonSearch posts that saved JSON synchronously
 * and stores the server's notificationDelay as the next interval, and restore reloads the counters
 * from the snapshot. clearAbandonData removes the snapshot, and cancelAbandonedSearch cancels the
 * enqueued work.
 */
package com.priridex.fabric.module.order.misc;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NotificationUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.model.AbandonedSearch;
import com.priridex.fabric.module.order.sync.OrderWorker;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public final class AbandonedSearchManager {

    public static final String ABANDONED_SEARCH_PURPOSE = "abandoned_search";
    public static final String PREF_ABANDON_SEARCH_DATA = "pref_abandon_search_data";

    @NonNull
    public final Context context;
    public final PreferenceUtils preferenceUtils;
    @NonNull
    public final IPlusRepository repository;
    /**
     * Not changed anywhere in this class except by restore; callers set it directly.
     */
    public int mNoOfZeroResults;
    /**
     * Length of the longest term seen, which only grows through setLastSearchTerm.
     */
    public int maxSearchLength;
    /**
     * Starts empty rather than null, so a snapshot taken before any search still holds a string
     * here.
     */
    public String lastSearchTerm = "";
    public int mNoOfSearches;

    @Inject
    public AbandonedSearchManager(@NonNull @ApplicationContext Context cxt,
                                  PreferenceUtils preferenceUtils,
                                  @NonNull IPlusRepository repository) {
        this.context = cxt;
        this.preferenceUtils = preferenceUtils;
        this.repository = repository;
    }

    public final void cancelAbandonedSearch() {
        OrderWorker.cancelAbandonedSearchInitiation(context.getApplicationContext());
    }

    public final void clearAbandonData() {
        preferenceUtils.remove(PREF_ABANDON_SEARCH_DATA);
    }

    public final void informAbandonSearch() {
        // method 1 is POST
        JsonParamRequest<AbandonedSearch> request = new JsonParamRequest<>(Request.Method.POST,
                "https://api.pharmacy.example/api/v1/abandonedsearch", AbandonedSearch.class,
                preferenceUtils.getStringPreference(PREF_ABANDON_SEARCH_DATA),
                null, null,
                repository.getOrderHeaders());

        RequestTickle requestTickle = VolleyTickle.newRequestTickle(context, null);
        requestTickle.add(request);

        NetworkResponse response;
        // Only an exact 200 is accepted, and any other outcome leaves the stored interval as it
        // was.
        if ((response = requestTickle.start()) == null || response.statusCode != 200) {
            return;
        }

        AbandonedSearch abandonedSearch;
        try {
            abandonedSearch = new Gson().fromJson(VolleyTickle.parseResponse(response), AbandonedSearch.class);
        } catch (JsonSyntaxException e) {
            LogUtils.logException(e);
            return;
        }

        // Gson yields null for an empty body, and then nothing is stored.
        if (abandonedSearch == null) {
            return;
        }

        // The next initiateAbandonSearch uses this value as its scheduling interval.
        preferenceUtils.set("pref_abandoned_search_interval",
                abandonedSearch.notificationDelay);
    }

    public final void initiateAbandonSearch(int missingDrugCount) {
        AbandonedSearch abandonedSearch = new AbandonedSearch();
        abandonedSearch.noOfZeroResults = mNoOfZeroResults;
        abandonedSearch.gcmRegId = NotificationUtils.getRegistrationId(context);
        abandonedSearch.lastSearchTerm = lastSearchTerm;
        abandonedSearch.maxSearchLength = maxSearchLength;
        abandonedSearch.missingDrugCount = missingDrugCount;
        abandonedSearch.noOfSearches = mNoOfSearches;

        if (TextUtils.isEmpty(abandonedSearch.gcmRegId)) {
            // the device is not registered for notifications yet
            return;
        }

        // The snapshot is saved before the work is enqueued, so informAbandonSearch and restore
        // can read it afterwards.
        String dataToPersist = new Gson().toJson(abandonedSearch);
        preferenceUtils.set(PREF_ABANDON_SEARCH_DATA, dataToPersist);

        // With no server delay stored, the work is enqueued with 30. After a report returns 45,
        // the next call uses 45.
        int interval = preferenceUtils.getIntegerPreference(
                "pref_abandoned_search_interval", 30);

        OrderWorker.enqueueAbandonedSearchInitiation(context.getApplicationContext(),
                interval);
    }

    /**
     * Only the three counters come back. lastSearchTerm and missingDrugCount are not restored, and
     * nothing changes when no snapshot is stored.
     */
    public final void restore() {
        String restoredData = preferenceUtils.getStringPreference(PREF_ABANDON_SEARCH_DATA);

        if (!TextUtils.isEmpty(restoredData)) {
            AbandonedSearch abandonedSearch = (AbandonedSearch) new Gson().fromJson(restoredData,
                    AbandonedSearch.class);
            mNoOfSearches = abandonedSearch.noOfSearches;
            mNoOfZeroResults = abandonedSearch.noOfZeroResults;
            maxSearchLength = abandonedSearch.maxSearchLength;
        }
    }

    /**
     * With maxSearchLength at 5, "paracetamol" raises it to 11. A later "ibu" becomes
     * lastSearchTerm but leaves 11 in place.
     */
    public final void setLastSearchTerm(@NonNull String term) {
        lastSearchTerm = term;
        if (term.length() > maxSearchLength) {
            maxSearchLength = term.length();
        }
    }
}
