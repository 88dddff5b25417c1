/*
 * Kotlin callback that takes the URL from a provider tag action and hands it to the view holder's
 * coupon interaction listener to start a deeplink.
 */
package com.priridex.fabric.search.resulthelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DoctorCardDeeplinkAction implements Function1<ProviderTag.Action, Unit> {

    private final DoctorCardViewHolder viewHolder;

    public DoctorCardDeeplinkAction(DoctorCardViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public Unit invoke(ProviderTag.Action action) {
        // Actions without data are skipped, but Unit is still returned for the Kotlin caller.
        if(action.getData() != null) {
            String url = action.getData().getUrl();
            viewHolder.couponInteractionListener.startDeeplink(url);
        }
        return Unit.INSTANCE;
    }
}
