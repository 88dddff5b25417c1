/*
 * On tap, blocks the result list and asks the search screen to show non-prime doctors from this
 * position, then logs the prompt interaction.
 */
package com.priridex.fabric.search.resulthelpers;

import android.view.View;

public final class ShowNonPrimeDoctorsClickListener implements View.OnClickListener {

    private final SearchResultAdapter adapter;
    private final int position;
    private final SearchResultBanner banner;

    public ShowNonPrimeDoctorsClickListener(final SearchResultAdapter adapter, final int position,
                                            final SearchResultBanner banner) {
        this.adapter = adapter;
        this.position = position;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        final DoctorSearch doctorSearch = adapter.doctorSearch;
        doctorSearch.isRecyclerViewBlocked = true;
        // The banner's search meta flags pass whether the page has non-prime doctors, so the
        // banner must be non-null when clicked.
        doctorSearch.showNonPrimeDoctors(position, banner.searchMetaFlags.hasNonPrimeDoctorsInPage);

        final String interactionValue = "Show More For Non Prime Doctors";
        // The label is the 1-based position; for example, position 0 is logged as 1, with the
        // current page count.
        final int label = position + 1;
        final int pageCount = doctorSearch.pageCount;
        adapter.doctorSearchAnalytics.trackSearchPromptInteracted(interactionValue, label, pageCount);
    }
}
