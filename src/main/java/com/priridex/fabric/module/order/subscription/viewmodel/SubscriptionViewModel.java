/*
 * Loads the user's subscription for the subscriptions screen: start() sets a loading or refreshing
 * state and sends the request, and one of the two listener fields handles the outcome. A usable
 * response rebuilds mItemList as a header and one row per active schedule, then a plan header and
 * plan row when a plan exists. It also stores the id and customer care number that onCallAction
 * uses. Both listeners end by hiding the refresh indicator and re-enabling pull to refresh.
 */
package com.priridex.fabric.module.order.subscription.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.subscription.SubscriptionNavigator;
import com.priridex.fabric.module.order.subscription.model.Subscription;
import com.priridex.fabric.module.order.subscription.model.SubscriptionSchedule;
import com.priridex.order.R;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class SubscriptionViewModel {

    public final Context appContext;
    public final WeakReference<SubscriptionNavigator> navigatorRef;
    public final OrderRequestHelper orderRequestHelper;
    /**
     * Both keep their defaults, null and 0, until a response is handled while the navigator is
     * alive.
     */
    public String customerCareNo;
    public int subscriptionId;

    public ObservableList<ItemViewModel> mItemList = new ObservableArrayList<>();
    public ObservableField<Integer> mViewState = new ObservableField<>();
    public ObservableField<Boolean> mIsRefreshing = new ObservableField<>();
    public ObservableField<Boolean> mIsRefreshEnabled = new ObservableField<>();
    public ObservableBoolean mShowCall = new ObservableBoolean();

    public SubscriptionViewModel(@NonNull Context context,
                          @NonNull SubscriptionNavigator navigator,
                          @NonNull OrderRequestHelper orderRequestHelper) {
        appContext = context.getApplicationContext();
        navigatorRef = new WeakReference<>(navigator);
        this.orderRequestHelper = orderRequestHelper;
    }

    /**
     * Checks only that the navigator is alive; the number dialed is whatever the last handled
     * response stored.
     */
    public final void onCallAction() {
        if (navigatorRef.get() != null) {
            Event event = new Event();
            event.object = "Order Support";
            event.action = "Called";
            JsonBuilder properties = new JsonBuilder().put("Action Source", "subscription details");
            properties.put("Subscription Id", Integer.valueOf(subscriptionId));
            event.objectContext = properties;

            PelManager.instance.trackEvent(event);

            navigatorRef.get().makeCall(customerCareNo);
        }
    }

    /**
     * Pull to refresh keeps the current view state and shows the spinner; a first load sets view
     * state 3 and disables pull to refresh until a listener turns it back on.
     */
    public final void start(boolean isPullToRefresh) {
        if (isPullToRefresh) {
            mIsRefreshing.set(true);
        } else {
            mViewState.set(3);
            mIsRefreshEnabled.set(false);
        }
        new PreferenceUtils(appContext);
        orderRequestHelper.getSubscriptions(subscriptionListener, errorListener);
    }

    public final Response.Listener<Subscription> subscriptionListener = new Response.Listener<Subscription>() {
        @Override
        public final void onResponse(Subscription subscription) {
            // A null body sets view state 2 and leaves the existing items in place.
            if (subscription == null) {
                mViewState.set(2);
            } else {
                mViewState.set(0);
                // Without a live navigator the state still becomes 0, but the list, id and number
                // keep their earlier values.
                SubscriptionNavigator navigator = navigatorRef.get();
                if (navigator != null) {
                    Event event = new Event();
                    event.object = "Order Subscription";
                    event.action = "Viewed";
                    JsonBuilder eventProperties = new JsonBuilder();
                    eventProperties.put("Subscription Id", Integer.valueOf(subscription.id));
                    event.actionContext = eventProperties;
                    event.objectContext = new JsonBuilder().put("Action Source", "todo");
                    PelManager.instance.trackEvent(event);

                    subscriptionId = subscription.id;
                    // Clearing first makes a refresh replace the rows instead of appending a
                    // second set.
                    mItemList.clear();
                    customerCareNo = subscription.customerCareNo;
                    ArrayList<SubscriptionSchedule> schedules = subscription.subscriptionScheduleList;
                    if (schedules != null && !schedules.isEmpty()) {
                        mItemList.add(new HeaderItemViewModel(appContext.getString(R.string.active_refill_schedules)));
                        for (SubscriptionSchedule item : subscription.subscriptionScheduleList) {
                            // The details screen reads endScheduleDate for its duration line and
                            // subscriptionId for its analytics events, so both are copied from the
                            // subscription onto each schedule.
                            item.endScheduleDate = subscription.endDate;
                            item.subscriptionId = subscription.id;
                            mItemList.add(new ActiveScheduleItemViewModel(appContext, item, navigator, customerCareNo));
                        }

                        // The plan section is added only when at least one schedule exists.
                        if (subscription.subscriptionPlan != null) {
                            mItemList.add(new HeaderItemViewModel(appContext.getString(R.string.current_plan)));
                            mItemList.add(new SubscriptionPlanItemViewModel(appContext, subscription.subscriptionPlan));
                        }
                    } else {
                        // An empty or missing schedule list also means view state 2.
                        mViewState.set(2);
                    }
                }
                // The flag is only ever set to true, never reset.
                if (!TextUtils.isEmpty(customerCareNo)) {
                    mShowCall.set(true);
                }
            }
            mIsRefreshing.set(false);
            mIsRefreshEnabled.set(true);
        }
    };

    public final Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public final void onErrorResponse(VolleyError error) {
            // A failed request sets view state 1 and keeps the existing items.
            mViewState.set(1);
            mIsRefreshing.set(false);
            mIsRefreshEnabled.set(true);
        }
    };
}
