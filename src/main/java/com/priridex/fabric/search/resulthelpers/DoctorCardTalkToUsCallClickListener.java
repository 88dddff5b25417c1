/*
 * Places a phone call to a doctor card's talk-to-us number when tapped. It gives the call helper
 * an analytics event object built from the card's result, position and the adapter's state. The
 * activity, number and extension are all read at click time: the activity from the search
 * fragment, and the number and extension from the captured talk-to-us data.
 */
package com.priridex.fabric.search.resulthelpers;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.priridex.fabric.core.utils.PhoneCallHelper;

public final class DoctorCardTalkToUsCallClickListener implements View.OnClickListener {

    private final DoctorCardViewHolder viewHolder;
    private final DoctorSearch doctorSearch;
    private final Result.TalkToUs talkToUs;
    private final int position;
    private final Result result;

    public DoctorCardTalkToUsCallClickListener(DoctorCardViewHolder viewHolder, DoctorSearch doctorSearch,
                                               Result.TalkToUs talkToUs, int position, Result result) {
        this.viewHolder = viewHolder;
        this.doctorSearch = doctorSearch;
        this.talkToUs = talkToUs;
        this.position = position;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = doctorSearch.mFragment.getActivity();
        // The number and extension come from the talk-to-us data, not from the result's relation.
        String number = talkToUs.vnNumber;
        String extension = talkToUs.vnNumberExtension;

        SearchResultAdapter adapter = viewHolder.adapter;
        // Obtains an event object through getDoctorCardInteractedEvent and hands it to the helper,
        // instead of calling doctorCardInteracted directly as the plain call listener does. It
        // also passes false where that listener passes true.
        PhoneCallHelper.makeCall(activity, number, extension, adapter.doctorSearchAnalytics.getDoctorCardInteractedEvent(
                result.relation, result.doctorRank, "Call", position,
                "CTA", result.getViewType(), adapter.doctorSearch.mFragment.homeAttributionRepositoryLazy.get(),
                adapter.sourceTag, false, viewHolder.ctaType,
                "Prime", adapter.plusRepository.isUserPlusUser(), adapter.doctorSearch.isUserRetail));
    }
}
