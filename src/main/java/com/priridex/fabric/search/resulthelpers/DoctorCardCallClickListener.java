/*
 * Records a doctor-card call interaction in the adapter's search analytics when the call CTA is
 * tapped; this listener only logs and places no call itself.
 */
package com.priridex.fabric.search.resulthelpers;

import android.view.View;

public final class DoctorCardCallClickListener implements View.OnClickListener {

    private final DoctorCardViewHolder viewHolder;
    private final Result result;
    private final int position;

    public DoctorCardCallClickListener(DoctorCardViewHolder viewHolder, Result result, int position) {
        this.viewHolder = viewHolder;
        this.result = result;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SearchResultAdapter adapter = viewHolder.adapter;
        // Repositories, plus status and retail flag are read from the adapter at click time. The
        // true flag differs from the talk-to-us call listener, which passes false.
        adapter.doctorSearchAnalytics.doctorCardInteracted(
                result.relation, result.doctorRank, "Call", position,
                "CTA", result.getViewType(), adapter.doctorSearch.mFragment.homeAttributionRepositoryLazy.get(),
                adapter.sourceTag, true, viewHolder.ctaType,
                "Prime", adapter.plusRepository.isUserPlusUser(), adapter.doctorSearch.isUserRetail);
    }
}
