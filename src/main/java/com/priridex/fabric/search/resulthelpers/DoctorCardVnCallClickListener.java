/*
 * Handles a tap on a doctor card's virtual-number call CTA. It logs the card interaction, then
 * builds a Number Called event. The call goes through the adapter's VN call helper unless
 * isVnCallDone returns true, and ecommerce and AppsFlyer tracking follow. Everything is read from
 * the result's relation, the captured CTA info and the adapter at click time.
 */
package com.priridex.fabric.search.resulthelpers;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.misc.ECommerceTracker;
import com.priridex.fabric.misc.ECommerceTrackingHelper;
import com.priridex.fabric.search.vncall.VnNumber;
import com.priridex.pel.android.Event;
import com.priridex.provider.profile.data.model.CtaInfo;

import java.util.HashMap;

public final class DoctorCardVnCallClickListener implements View.OnClickListener {

    private final DoctorCardViewHolder viewHolder;
    private final Result result;
    private final int position;
    private final CtaInfo ctaInfo;

    public DoctorCardVnCallClickListener(DoctorCardViewHolder viewHolder, Result result, int position, CtaInfo ctaInfo) {
        this.viewHolder = viewHolder;
        this.result = result;
        this.position = position;
        this.ctaInfo = ctaInfo;
    }

    @Override
    public void onClick(View v) {
        // The null and false initial values are all overwritten below before any use.
        FragmentActivity activity;
        String waitTime = null;
        boolean isEstablishmentOpen = false;
        String program = null;

        final String experimentId = ctaInfo.getExperimentId();
        final Result.Relation relationResult = result.relation;
        final VnNumber vnNumber = relationResult.vnPhoneNumber;
        final String relationId = relationResult.provider.fabricId;
        // Prime covers both the full and basic program codes. The flag selects the AppsFlyer event
        // name and fills the isPlusUser argument of the number-called event.
        final boolean isPrime = relationResult.isProgramCodePrime() || relationResult.isProgramCodePrimeBasic();

        activity = viewHolder.adapter.doctorSearch.mFragment.getActivity();
        waitTime = relationResult.getSettingsWaitTimeValue();
        isEstablishmentOpen = result.isDoctorAvailableToday;
        program = relationResult.programsAsAString();

        SearchResultAdapter adapter = viewHolder.adapter;
        // When the CTA carries an experiment id, it replaces the adapter's source tag in this
        // call. An id that isEmptyString treats as empty falls back to the source tag.
        adapter.doctorSearchAnalytics.doctorCardInteracted(
                result.relation, result.doctorRank, "Call", position,
                "Call", result.getViewType(), adapter.doctorSearch.mFragment.homeAttributionRepositoryLazy.get(),
                StringUtils.isEmptyString(experimentId) ? adapter.sourceTag : experimentId,
                false, viewHolder.ctaType, "Prime", adapter.plusRepository.isUserPlusUser(),adapter.doctorSearch.isUserRetail);
        // Entity type 1 marks a doctor number, so relationId is written as Doctor Id. Promotion id
        // 0 equals DEFAULT_ID_IF_NOT_AVAILABLE and is left out of the event.
        Event event = SearchResultUtils.getPelEventObjectForNumberCalled(
                1, relationId, 0,
                isEstablishmentOpen, relationResult.establishment.fabricId,
                isPrime, waitTime,
                program, adapter.doctorSearch.mFragment.homeAttributionRepositoryLazy.get(),
                adapter.doctorSearch.mFragment.bookTrackerRepositoryLazy.get(), "Listing");

        // The same event object goes to both helper calls. handleDoctorVnCall runs only when
        // isVnCallDone returns false.
        if (!adapter.vnCallHelper.isVnCallDone(activity, vnNumber, event)) {
            adapter.vnCallHelper.handleDoctorVnCall(adapter.doctorSearch.mFragment.getActivity(), relationId, event);
        }
        // Ecommerce tracking runs after the call step, whether or not the call was already done.
        ECommerceTracker.trackECommerceEvent(ECommerceTrackingHelper.eCommerceCallProductFromDoctorResult(result,
                adapter.queryType, adapter.queryValue),
                ECommerceTrackingHelper.eCommerceCallActionFromDoctorResult(result), true);

        // For example, a relation with the basic prime program code logs "Prime Doctor Number
        // Called".
        final String event_type = isPrime ? "Prime Doctor Number Called" : "Doctor Number Called";
        final HashMap<String, Object> appsFlyerProperties = new HashMap<>();
        // af_content_id holds the relation's own fabricId, not the provider fabricId used as
        // relationId above.
        appsFlyerProperties.put("af_content_id", relationResult.fabricId);
        AppsFlyerUtils.trackEvent(viewHolder.context, event_type, appsFlyerProperties);
    }
}
