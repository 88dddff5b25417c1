/*
 * On tap, blocks the result list, asks the search screen to show more doctors offering prime from
 * this position, and logs the prompt interaction.
 */
package com.priridex.fabric.search.resulthelpers;

import android.view.View;

public final class ShowMorePrimeDoctorsClickListener implements View.OnClickListener {

    private final SearchResultAdapter adapter;

    private final int position;

    public ShowMorePrimeDoctorsClickListener(final SearchResultAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        final DoctorSearch doctorSearch = adapter.doctorSearch;
        // The blocked flag is set before the request to show more results.
        doctorSearch.isRecyclerViewBlocked = true;
        doctorSearch.showMoreResultsOfferingPrime(position);

        final String interactionValue = "Show More Prime Doctors";
        // The label is the 1-based position; for example, position 4 is logged as 5, along with
        // the current page count.
        final int label = position + 1;
        final int pageCount = doctorSearch.pageCount;
        adapter.doctorSearchAnalytics.trackSearchPromptInteracted(interactionValue, label, pageCount);
    }
}
