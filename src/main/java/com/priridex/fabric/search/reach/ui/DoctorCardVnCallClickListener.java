/*
 * Handles a tap on a doctor's virtual-number call button. It builds one tracking event and asks
 * the holder's vnCallHelper whether the call is already done, starting the call flow only if it is
 * not. It then reports an e-commerce call event and an AppsFlyer event whose name depends on the
 * doctor's program code. All inputs come from the Result captured at bind time, plus the
 * repositories, query type and value, activity and context held by the holder.
 */
package com.priridex.fabric.search.reach.ui;

import android.view.View;

import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils;
import com.priridex.fabric.misc.ECommerceTracker;
import com.priridex.fabric.misc.ECommerceTrackingHelper;
import com.priridex.fabric.search.resulthelpers.Result;
import com.priridex.fabric.search.resulthelpers.SearchResultUtils;
import com.priridex.fabric.search.vncall.VnNumber;
import com.priridex.pel.android.Event;

import java.util.HashMap;

public final class DoctorCardVnCallClickListener implements View.OnClickListener {
    public final ReachAllPracticeLocationDoctorCardViewHolder holder;
    public final Result result;

    public DoctorCardVnCallClickListener(ReachAllPracticeLocationDoctorCardViewHolder reachAllPracticeLocationDoctorCardViewHolder, Result result, int position) {
        this.holder = reachAllPracticeLocationDoctorCardViewHolder;
        this.result = result;
    }

    @Override
    public void onClick(View view) {
        VnNumber vnPhoneNumber = result.relation.vnPhoneNumber;
        String fabricId = result.relation.provider.fabricId;
        // Either of the two prime program codes makes this a prime call, which selects the
        // AppsFlyer event name below.
        boolean callPrime = result.relation.isProgramCodePrime() || result.relation.isProgramCodePrimeBasic();
        result.relation.getSettingsWaitTimeValue();
        boolean enableBooking = false;
        Event pel = SearchResultUtils.getPelEventObjectForNumberCalled(2, fabricId, (Integer)0, false, 0, enableBooking, null, "", holder.homeAttributionRepository, holder.bookTrackerRepository, "Listing");
        // The same pel object goes to isVnCallDone and, when needed, to handleDoctorVnCall, so
        // both paths carry identical event data.
        boolean isVnCallDone = holder.vnCallHelper.isVnCallDone(holder.activity, vnPhoneNumber, pel);

        if (!isVnCallDone) {
            holder.vnCallHelper.handleDoctorVnCall(holder.activity, fabricId, pel);
        }

        // Sent whether or not the call flow was started above.
        ECommerceTracker.trackECommerceEvent(ECommerceTrackingHelper.eCommerceCallProductFromDoctorResult(result, holder.queryType, holder.queryValue), ECommerceTrackingHelper.eCommerceCallActionFromDoctorResult(result), true);

        String name;
        if (callPrime) {
            name = "Prime Doctor Number Called";
        } else {
            name = "Doctor Number Called";
        }

        HashMap<String, Object> values = new HashMap<>();
        values.put("af_content_id", result.relation.fabricId);

        AppsFlyerUtils.trackEvent(holder.context, name, values);
    }
}
