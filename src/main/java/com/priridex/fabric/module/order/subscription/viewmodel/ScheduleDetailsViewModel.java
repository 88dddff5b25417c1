/*
 * Backs the schedule details screen by holding one subscription schedule. When show() is called,
 * it logs a view event and fills an observable list of row view models in a fixed order: address,
 * refill details, one row per drug, then a single image gallery row. A separate observable flag
 * reveals the call button when a customer care number is present, and onCallAction logs a
 * support-call event before asking the navigator to dial.
 */
package com.priridex.fabric.module.order.subscription.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.fabric.module.order.model.Addresses;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.subscription.DetailNavigator;
import com.priridex.fabric.module.order.subscription.model.SubscriptionSchedule;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ScheduleDetailsViewModel {

    public final Context appContext;
    public final WeakReference<DetailNavigator> navigatorRef;
    public final SubscriptionSchedule schedule;
    public final String customerCareNo;

    /**
     * Bound to the list adapter; starts empty and is filled only by show().
     */
    public ObservableList<ItemViewModel> mItemList = new ObservableArrayList<>();
    public ObservableBoolean mShowCall = new ObservableBoolean();

    public ScheduleDetailsViewModel(@NonNull Context context,
                             @NonNull SubscriptionSchedule schedule,
                             @NonNull DetailNavigator navigator,
                             @NonNull String customerCareNo) {
        appContext = context.getApplicationContext();
        this.schedule = schedule;
        navigatorRef = new WeakReference<>(navigator);
        this.customerCareNo = customerCareNo;
    }

    /**
     * Needs both a live navigator and a non-empty number; otherwise the tap is ignored and no
     * event is logged.
     */
    public final void onCallAction() {
        if (navigatorRef.get() != null) {
            if (!TextUtils.isEmpty(customerCareNo)) {
                Event event = new Event();
                event.object = "Order Support";
                event.action = "Called";
                JsonBuilder properties = new JsonBuilder().put("Action Source", "subscription details");
                properties.put("Subscription Id", Integer.valueOf(schedule.subscriptionId));
                event.objectContext = properties;

                PelManager.instance.trackEvent(event);

                navigatorRef.get().makeCall(customerCareNo);
            }
        }
    }

    /**
     * Rows are appended without clearing mItemList, so calling this again adds a second copy of
     * every row.
     */
    public final void show() {
        Event event = new Event();
        event.object = "Order Subscription Schedule";
        event.action = "Viewed";
        JsonBuilder eventProperties = new JsonBuilder();
        eventProperties.put("Subscription Id", Integer.valueOf(schedule.subscriptionId));
        event.actionContext = eventProperties;
        event.objectContext = new JsonBuilder().put("Action Source", "subscription details");
        PelManager.instance.trackEvent(event);

        Addresses.Address address = schedule.address;
        if (address != null) {
            mItemList.add(new AddressItemViewModel(appContext, address));
        }

        mItemList.add(new RefillDetailsItemViewModel(appContext, schedule));

        ArrayList<Drugs.Drug> drugs = schedule.scheduleDrugs;
        if (drugs != null) {
            // Only the first drug row gets showImage set to true; every later row gets false.
            boolean first = true;
            for (Drugs.Drug drug : drugs) {
                mItemList.add(new DrugItemViewModel(appContext, drug, first));
                first = false;
            }
        }

        if (schedule.scheduleImages != null && !schedule.scheduleImages.isEmpty()) {
            // The image row is skipped once the navigator has been collected, because the row
            // needs the navigator to open the gallery.
            if (navigatorRef.get() != null) {
                mItemList.add(new ImageItemViewModel(appContext, schedule.scheduleImages, navigatorRef.get()));
            }
        }

        // mShowCall is only ever set to true here, never back to false.
        if (!TextUtils.isEmpty(customerCareNo)) {
            mShowCall.set(true);
        }
    }
}
