/*
 * Holds one shared snapshot of cart figures and reports cart and SKU events to PelManager,
 * AppsFlyer and Firebase Analytics. Callers fill the public fields and set cartActive. While
 * cartActive is false, both context builders return empty objects and a cart view is only marked
 * as pending. Each SKU event starts from getObjectContext(), so it carries the current cart
 * snapshot alongside its own SKU fields.
 */
package com.priridex.fabric.module.order.cart;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.fabric.controller.utils.ConversionUtils;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.ResourcesUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.newhome.BaseDrugItemViewModel;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import java.util.HashMap;
import java.util.Map;

public class CartTracker implements BaseDrugItemViewModel.DrugItemTracker {

    public static CartTracker instance;

    /**
     * Gates all reporting. When false, snapshots are empty and trackCartViewed sends nothing.
     */
    public boolean cartActive;
    /**
     * Set when a cart view arrives while the cart is inactive, and cleared once a view is actually
     * sent.
     */
    public boolean cartViewPending;
    public boolean hasRxItems;
    public int cartItemsCount;
    public int cartDrugsCount;
    public String cartSkus;
    public float cartValue;
    public boolean hasMissingSku;
    public int availableDrugsCount;
    public int nonAvailableDrugsCount;
    public float cartMrpValue;
    public boolean hasPrescriptionAttached;
    public float cartDiscountPercent;
    public float cartDiscountValue;
    public String orderSource;

    /**
     * Lazily creates the shared instance. Fields set through it stay in the static instance, so
     * every caller sees the same snapshot.
     */
    public static CartTracker getInstance() {
        if (instance == null) {
            instance = new CartTracker();
        }
        return instance;
    }

    /**
     * Sends one cart-viewed event to each of the three sinks. getPropertiesMap is called twice, so
     * AppsFlyer and Firebase each get their own map, the Firebase one converted to a Bundle.
     */
    public final void trackCartViewed(Context context) {
        if (cartActive) {
            Event cartViewedEvent = new Event();

            cartViewedEvent.object = "Order Cart";
            cartViewedEvent.action = "Viewed";
            cartViewedEvent.objectContext = getObjectContext();
            PelManager.instance.trackEvent(cartViewedEvent);
            AppsFlyerUtils.trackEvent(context, "Order Cart Viewed", getPropertiesMap(context));

            ConversionUtils conversionUtils = new ConversionUtils(new ResourcesUtils(context));
            FirebaseAnalyticsManager firebaseAnalyticsManager = new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(context));
            firebaseAnalyticsManager.trackEvent("Order Cart", "Viewed", conversionUtils.mapToBundle(getPropertiesMap(context)));

            cartViewPending = false;
        } else {
            cartViewPending = true;
        }
    }

    /**
     * Only cartActive is reset, and the other fields keep their values. Setting cartActive to true
     * again without refilling them reports the old numbers.
     */
    public final void clearCartData() {
        cartActive = false;
    }

    /**
     * Returns a new builder on each call, so callers can add event-specific keys without affecting
     * later events. Order Source is left out when it is empty.
     */
    public final JsonBuilder getObjectContext() {
        JsonBuilder objectContext = new JsonBuilder();

        if (cartActive) {
            objectContext.put("Has Rx Items", hasRxItems);
            objectContext.put("Cart Items Count", cartItemsCount);
            objectContext.put("Cart Drugs Count", cartDrugsCount);
            objectContext.put("Cart SKUs", cartSkus);
            objectContext.put("Cart Value", cartValue);
            objectContext.put("Has Missing SKU", hasMissingSku);
            objectContext.put("Available Cart Drugs Count", availableDrugsCount);
            objectContext.put("Non Available Cart Drugs Count", nonAvailableDrugsCount);
            objectContext.put("Cart Mrp Value", cartMrpValue);
            objectContext.put("Has Prescription Attached", hasPrescriptionAttached);
            objectContext.put("Cart Discount Percent", cartDiscountPercent);
            objectContext.put("Cart Discount Value", cartDiscountValue);
            if (!StringUtils.isEmptyString(orderSource)) {
                objectContext.put("Order Source", orderSource);
            }
        }

        return objectContext;
    }

    /**
     * Holds the same keys as getObjectContext plus City when a context is given. An inactive cart
     * yields an empty map; for example, after clearCartData() the map has no entries even though
     * the fields still hold values.
     */
    public final Map<String, Object> getPropertiesMap(Context context) {
        Map<String, Object> objectContext = new HashMap<>();

        if (cartActive) {
            objectContext.put("Has Rx Items", hasRxItems);
            objectContext.put("Cart Items Count", cartItemsCount);
            objectContext.put("Cart Drugs Count", cartDrugsCount);
            objectContext.put("Cart SKUs", cartSkus);
            objectContext.put("Cart Value", cartValue);
            objectContext.put("Has Missing SKU", hasMissingSku);
            objectContext.put("Available Cart Drugs Count", availableDrugsCount);
            objectContext.put("Non Available Cart Drugs Count", nonAvailableDrugsCount);
            objectContext.put("Cart Mrp Value", cartMrpValue);
            objectContext.put("Has Prescription Attached", hasPrescriptionAttached);
            objectContext.put("Cart Discount Percent", cartDiscountPercent);
            objectContext.put("Cart Discount Value", cartDiscountValue);
            if (!StringUtils.isEmptyString(orderSource)) {
                objectContext.put("Order Source", orderSource);
            }
            if (context != null) {
                objectContext.put("City", LocationUtils.getSelectedCityName(context));
            }
        }

        return objectContext;
    }

    @Override
    public final void sendSkuAdded(Drugs.Drug drug) {
        Event drugAddedEvent = new Event();
        drugAddedEvent.object = "Order SKU";
        drugAddedEvent.action = "Added";
        JsonBuilder objectContext = getObjectContext();
        objectContext.put("Selected Search Result SKU", drug.sku);
        objectContext.put("Selected Search Result SKU Id", drug.priridexId);
        drugAddedEvent.objectContext = objectContext;

        //Action Context
        JsonBuilder actionContext = new JsonBuilder();
        actionContext.put("Cart Items Count", cartItemsCount);
        actionContext.put("Cart Drugs Count", cartDrugsCount);
        actionContext.put("Cart Value", cartValue);
        drugAddedEvent.actionContext = actionContext;

        PelManager.instance.trackEvent(drugAddedEvent);
    }

    @Override
    public final void sendSkuCardClickInteracted(Drugs.Drug drug) {
        Event event = new Event();
        event.object = "Order SKU";
        event.action = "Interacted";

        JsonBuilder objectContext = getObjectContext();
        objectContext.put("In Cart", true);
        objectContext.put("Current Quantity", drug.quantity);
        objectContext.put("SKU", drug.sku);
        objectContext.put("SKU ID", drug.priridexId);
        event.objectContext = objectContext;

        JsonBuilder actionContext = new JsonBuilder();
        actionContext.put("Action Type", "Card Clicked");
        actionContext.put("Action Source", "cart");
        event.actionContext = actionContext;
        PelManager.instance.trackEvent(event);
    }

    @Override
    public final void sendSkuInteracted(Drugs.Drug drug, int quantityPreviousValue) {
        Event event = new Event();
        event.object = "Order SKU";
        event.action = "Interacted";

        JsonBuilder objectContext = getObjectContext();
        objectContext.put("In Cart", true); // always true even if removed
        objectContext.put("Current Quantity", drug.quantity);
        objectContext.put("SKU", drug.sku);
        objectContext.put("SKU ID", drug.priridexId);
        event.objectContext = objectContext;

        JsonBuilder actionContext = new JsonBuilder();
        if (quantityPreviousValue < drug.quantity) {
            actionContext.put("Action Type", "quantity decreased");
        } else {
            actionContext.put("Action Type", "quantity increased");
        }
        actionContext.put("Action Source", "cart");
        event.actionContext = actionContext;
        PelManager.instance.trackEvent(event);

        // The second report reuses the same Event and action builder, overwriting Action Type
        // before it is sent again.
        if (quantityPreviousValue == 0) {
            actionContext.put("Action Type", "Remove Item");
            event.actionContext = actionContext;
            PelManager.instance.trackEvent(event);
        }
    }

    /**
     * Sets only the two availability counts; all other snapshot fields are assigned directly by
     * callers.
     */
    public final void setDrugAvailability(int availableCount, int nonAvailableCount) {
        availableDrugsCount = availableCount;
        nonAvailableDrugsCount = nonAvailableCount;
    }
}
