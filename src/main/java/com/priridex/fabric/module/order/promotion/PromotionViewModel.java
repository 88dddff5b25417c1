/*
 * Turns promotion data into public fields for data binding and reports views and clicks as
 * analytics events through PelManager. One constructor copies an OrderPromotion; the other reads
 * string keys from a Bundle. The navigator is held in a WeakReference, so the model does not keep
 * the dialog alive, and onClick calls back only while the navigator is still reachable.
 */
package com.priridex.fabric.module.order.promotion;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public final class PromotionViewModel extends BaseObservable {

    public final WeakReference<PromotionNavigator> navigatorRef;
    public String imageUrl, title, subtitle, coupon, footNote, ctaText;
    public ArrayList<String> descriptionList;

    public PromotionViewModel(@NonNull PromotionNavigator navigator, @NonNull OrderPromotion promotion) {
        navigatorRef = new WeakReference<>(navigator);
        imageUrl = promotion.imageUrl;
        title = promotion.title;
        descriptionList = promotion.descriptionList;
        coupon = promotion.coupon;
        footNote = promotion.footNote;
        ctaText = promotion.ctaText;
        Event event = new Event();
        event.object = "Order Promotion";
        event.action = "Viewed";
        JsonBuilder jsonBuilder = new JsonBuilder();
        // The event context holds "Coupon Code" only when a coupon exists; otherwise an empty
        // JsonBuilder is sent.
        if (!TextUtils.isEmpty(coupon)) {
            jsonBuilder.put("Coupon Code", coupon);
        }
        event.objectContext = jsonBuilder;
        PelManager.getInstance().trackEvent(event);
    }

    public PromotionViewModel(@NonNull Bundle arguments, @NonNull String ctaText, @NonNull PromotionNavigator navigator, @Nullable String event) {
        String title = arguments.getString("title");
        String message = arguments.getString("message");
        // When title or message is empty the navigator is told to close at once, but construction
        // still goes on and fills in the fields.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
            navigator.onPromotionDone();
        }
        navigatorRef = new WeakReference<>(navigator);
        imageUrl = arguments.getString("img_url");
        String bTitle = arguments.getString("b_title");
        String desc = arguments.getString("desc");
        // The "b_title" and "desc" pair replaces "title" and "message" only when both are
        // non-empty. If either one is empty, both fields fall back together, so title and subtitle
        // always come from the same pair.
        if (!TextUtils.isEmpty(bTitle) && !TextUtils.isEmpty(desc)) {
            this.title = bTitle;
            this.subtitle = desc;
        } else {
            this.title = title;
            this.subtitle = message;
        }
        String list = arguments.getString("promotion_details");
        if (!TextUtils.isEmpty(list)) {
            // Splits on underscores, so "A_B_C" becomes three lines; an absent or empty string
            // leaves the list null.
            this.descriptionList = new ArrayList<>(Arrays.asList(list.split("_")));
        }
        coupon = arguments.getString("campaign_code");
        this.ctaText = ctaText;
        String cs = arguments.getString("cs");
        String cid = arguments.getString("cid");

        // No view event is sent for an empty event name. A non-empty name becomes the event
        // object, and the campaign and coupon fields are each added only when present.
        if (!TextUtils.isEmpty(event)) {
            Event e = new Event();
            e.object = event;
            e.action = "Viewed";
            JsonBuilder jsonBuilder = new JsonBuilder();
            if (!TextUtils.isEmpty(cid)) {
                jsonBuilder.put("Campaign Id", cid);
            }
            if (!TextUtils.isEmpty(cs)) {
                jsonBuilder.put("Campaign Source", cs);
            }
            if (!TextUtils.isEmpty(coupon)) {
                jsonBuilder.put("Coupon Code", coupon);
            }
            e.objectContext = jsonBuilder;
            PelManager.getInstance().trackEvent(e);
        }
    }

    public void onClick() {
        if (navigatorRef.get() != null) {
            Event e = new Event();
            e.object = "Order Promotion";
            e.action = "Interacted";
            PelManager.getInstance().trackEvent(e);
            navigatorRef.get().onPromotionDone();
        }
    }

}
