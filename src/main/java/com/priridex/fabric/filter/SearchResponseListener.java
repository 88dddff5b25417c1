/*
 * Applies a successful insurance search to SearchInsuranceActivity. The progress bar is hidden
 * first. A missing result set ends with a no_result_found toast. Otherwise the matches become both
 * the activity's results and the adapter's items, the list is redrawn, and either the recycler or
 * the no-results layout is shown.
 */
package com.priridex.fabric.filter;

import android.view.View;
import android.widget.Toast;

import com.android.volley.plus.Response;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.entity.InsuranceSearchResults;

public final class SearchResponseListener implements Response.Listener<InsuranceSearchResults> {
    public final SearchInsuranceActivity activity;

    public SearchResponseListener(SearchInsuranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(InsuranceSearchResults response) {
        activity.progressBar.setVisibility(View.GONE);
        // Null results or null matches count as no result. An empty but non-null list continues
        // and shows noResultsLayout instead of a toast.
        if (response.results == null
                || response.results.defaultMatches.matches == null) {
            activity.progressBar.setVisibility(View.GONE);
            Toast.makeText(activity.getApplicationContext(), R.string.no_result_found, Toast.LENGTH_LONG).show();
            return;
        }
        activity.results = response.results.defaultMatches.matches;
        // The adapter and the activity hold the same list object, so notifyDataSetChanged must
        // follow for the rows to update.
        activity.adapter.items = activity.results;
        activity.adapter.notifyDataSetChanged();
        if (CollectionUtils.isEmptyList(activity.results)) {
            activity.resultsRecyclerView.setVisibility(View.GONE);
            activity.noResultsLayout.setVisibility(View.VISIBLE);
        } else {
            activity.resultsRecyclerView.setVisibility(View.VISIBLE);
            activity.noResultsLayout.setVisibility(View.GONE);
        }
    }
}
