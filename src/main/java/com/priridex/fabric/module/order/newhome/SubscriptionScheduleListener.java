/*
 * Handles the next subscription schedule while the navigator is present. A schedule replaces the
 * card at slot 0's insert index with a subscription card, while a null response falls back to
 * reading the last delivered order.
 */
package com.priridex.fabric.module.order.newhome;

import com.android.volley.plus.Response;
import com.priridex.fabric.module.order.subscription.model.SubscriptionSchedule;

public final class SubscriptionScheduleListener implements Response.Listener {

    public final OrderHomePresenter presenter;

    public SubscriptionScheduleListener(OrderHomePresenter presenter) {
        this.presenter = presenter;
    }

    public final void onResponse(Object response) {
        SubscriptionSchedule nextSchedule = (SubscriptionSchedule) response;
        OrderHomePresenter presenter = this.presenter;
        if (presenter.navigatorRef.get() != null) {
            if (nextSchedule == null) {
                // No schedule: look up the last delivered order instead
                presenter.orderDbReader.getLastDeliveredOrder(presenter::onLastDeliveredOrder);
                return;
            }
            // Pairs with DrugsLoadedCallback: if the cart read already set hasExpressDelivery, the
            // screen view is tracked now; otherwise the flag set here lets that callback track it.
            OrderSearchTracker orderSearchTracker = presenter.searchTracker;
            orderSearchTracker.hasSubscription = true;
            if (orderSearchTracker.hasExpressDelivery) {
                orderSearchTracker.trackScreenViewed();
            } else {
                orderSearchTracker.isExpressDeliveryServiceable = true;
            }
            // The item at getInsertIndex(0) is replaced in place; shiftSlots never changes row 0,
            // whose insert index starts at 0.
            presenter.mHomeItemList.remove(presenter.cardPositionHelper.getInsertIndex(0));
            presenter.mHomeItemList.add(presenter.cardPositionHelper.getInsertIndex(0), new SubscriptionItemViewModel(presenter.context, (OrderHomeNavigator) presenter.navigatorRef.get(), nextSchedule));
            presenter.searchMode = 1;
        }
    }
}
