/*
 * Builds analytics events for the payment step of an order and sends them through PelManager. Each
 * send method fills an object context with cart figures read from the order: the Rx flag, item and
 * drug counts, and cart value. All but the payment-initiated event also add CartTracker's shared
 * context. An event-specific action context follows, and the optional coupon from setCoupon feeds
 * the applied and initiated events. Sending the order-placed event also clears CartTracker's data
 * and logs a matching Firebase event.
 */
package com.priridex.fabric.module.order.paymentdetails;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.fabric.module.order.cart.CartTracker;
import com.priridex.fabric.module.order.model.Coupon;
import com.priridex.fabric.module.order.model.Orders.Order;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

public final class PaymentDetailsTracker {

    public final Order order;

    /**
     * Null means no coupon, and the coupon-based events then report Has Coupon Applied
     * Successfully as false.
     */
    public Coupon coupon;

    public PaymentDetailsTracker(@NonNull Order order) {
        this.order = order;
    }

    public void setCoupon(@Nullable Coupon coupon) {
        this.coupon = coupon;
    }

    /**
     * These helpers read from the order on every call, so each event reflects the order's contents
     * at the moment it is sent.
     */
    private int getMedicineQuantity() {
        return order.getMedicineQuantity();
    }

    private int getMedicineCount() {
        return order.getMedicineCount();
    }

    private float getCartValue() {
        return order.getCartValue();
    }

    public final void sendCouponAppliedEvent() {
        Event event = new Event();
        event.object = "Order Coupon";
        event.action = "Applied";

        JsonBuilder objectContext = new JsonBuilder();
        // Action Source is added only for prescription upload orders; for other orders the key is
        // absent.
        if (order != null && order.isPrescriptionUploadOrder()) {
            objectContext.put("Action Source", "Upload Prescription");
        }
        objectContext.put("Has Rx Items", order.hasRxMedicines());
        objectContext.put("Cart Items Count", getMedicineQuantity());
        objectContext.put("Cart Drugs Count", getMedicineCount());
        objectContext.put("Cart Value", getCartValue());
        // The single-argument put adds CartTracker's shared cart context next to the order
        // figures.
        objectContext.put(CartTracker.getInstance().getObjectContext());
        event.objectContext = objectContext;

        JsonBuilder actionContext = new JsonBuilder();
        // Coupon name, type, discount and minimum value are sent only when a coupon is set;
        // without one, only the success flag is sent, as false.
        if (coupon != null) {
            actionContext.put("Coupon Name", coupon.couponCode);
            actionContext.put("Coupon Type", coupon.appliedOn);
            actionContext.put("Coupon Discount", coupon.discountValue);
            actionContext.put("Coupon Minimum Value", coupon.minOrderAmount);
            actionContext.put("Has Coupon Applied Successfully", true);
        } else {
            actionContext.put("Has Coupon Applied Successfully", false);
        }
        event.actionContext = actionContext;
        PelManager.instance.trackEvent(event);
    }

    public final void sendOrderPaymentModeEvent(int modeType) {
        Event event = new Event();
        event.object = "Order Payment Mode";
        event.action = "Selected";

        JsonBuilder objectContext = new JsonBuilder();
        // Prescription uploads also report how many prescription identifiers the order holds; a
        // list of three gives Rx Images Count 3.
        if (order.isPrescriptionUploadOrder()) {
            objectContext.put("order_status", "Upload Prescription");
            objectContext.put("Action Source", "Upload Prescription");
            objectContext.put("Rx Images Count", order.getPrescriptionIdentifierList().size());
        }
        objectContext.put("Has Rx Items", order.hasRxMedicines());
        objectContext.put("Cart Items Count", getMedicineQuantity());
        objectContext.put("Cart Drugs Count", getMedicineCount());
        objectContext.put("Cart Value", getCartValue());
        objectContext.put(CartTracker.getInstance().getObjectContext());
        event.objectContext = objectContext;

        JsonBuilder actionContext = new JsonBuilder();
        // Only modeType 2 reports online; every other value, including 0 or an unknown code,
        // reports cod.
        if (modeType == 2)
            actionContext.put("Selected Payment Mode", "online");
        else
            actionContext.put("Selected Payment Mode", "cod");
        event.actionContext = actionContext;
        PelManager.instance.trackEvent(event);
    }

    public void sendPaymentInitiatedEvent() {
        Event paymentPaymentEvent = new Event();
        paymentPaymentEvent.object = "Order Payment";
        paymentPaymentEvent.action = "Initiated";

        // No CartTracker context is added here, so this event carries only the four order figures.
        JsonBuilder objectContext = new JsonBuilder();
        objectContext.put("Has Rx Items", order.hasRxMedicines());
        objectContext.put("Cart Items Count", getMedicineQuantity());
        objectContext.put("Cart Drugs Count", getMedicineCount());
        objectContext.put("Cart Value", getCartValue());
        paymentPaymentEvent.objectContext = objectContext;

        JsonBuilder actionContext = new JsonBuilder();
        if (coupon != null) {
            actionContext.put("Coupon Name", coupon.couponCode);
            actionContext.put("Coupon Type", coupon.appliedOn);
            actionContext.put("Coupon Discount", coupon.discountValue);
            actionContext.put("Coupon Minimum Value", coupon.minOrderAmount);
            actionContext.put("Has Coupon Applied Successfully", true);
        } else {
            actionContext.put("Has Coupon Applied Successfully", false);
        }
        paymentPaymentEvent.actionContext = actionContext;

        PelManager.instance.trackEvent(paymentPaymentEvent);
    }

    public void sendPaymentDetailsViewedEvent() {
        Event paymentDetailsViewedEvent = new Event();
        paymentDetailsViewedEvent.object = "Order Payment Details";
        paymentDetailsViewedEvent.action = "Viewed";

        JsonBuilder objectContext = new JsonBuilder();
        // The experiment name and variant are fixed strings, sent unchanged with every viewed
        // event.
        objectContext.put("Order Experiment Name", "Healthapp Payment Summary");
        objectContext.put("Order Experiment Variant", "Variant Button");
        objectContext.put("Has Rx Items", order.hasRxMedicines());
        objectContext.put("Cart Items Count", getMedicineQuantity());
        objectContext.put("Cart Drugs Count", getMedicineCount());
        objectContext.put("Cart Value", getCartValue());
        objectContext.put(CartTracker.getInstance().getObjectContext());
        paymentDetailsViewedEvent.objectContext = objectContext;

        PelManager.instance.trackEvent(paymentDetailsViewedEvent);
    }

    public void sendOrderPlacedEvent() {
        Event orderPlaceEvent = new Event();
        orderPlaceEvent.object = "Order";
        orderPlaceEvent.action = "Placed";

        JsonBuilder actionContext = new JsonBuilder();
        // This event always carries Action Source, either Upload Prescription or Order Summary,
        // whereas the coupon and payment mode events add it only for uploads.
        if (order.isPrescriptionUploadOrder())
            actionContext.put("Action Source", "Upload Prescription");
        else
            actionContext.put("Action Source", "Order Summary");
        orderPlaceEvent.actionContext = actionContext;

        JsonBuilder objectContext = new JsonBuilder();
        objectContext.put("Has Rx Items", order.hasRxMedicines());
        // Has Added Rx is the inverse of the deferred flag, so a deferred order reports false.
        objectContext.put("Has Added Rx", !order.isDeferredOrder());
        objectContext.put("Cart Items Count", getMedicineQuantity());
        objectContext.put("Cart Drugs Count", getMedicineCount());
        objectContext.put("Cart Value", getCartValue());
        // getAddress() is dereferenced directly, so an order sent through here must carry an
        // address.
        objectContext.put("Address Label", order.getAddress().label);
        objectContext.put(CartTracker.getInstance().getObjectContext());
        orderPlaceEvent.objectContext = objectContext;

        // The cart context was read into this event before clearCartData runs below.
        PelManager.instance.trackEvent(orderPlaceEvent);

        // Cart tracker data can be cleared once order is placed successfully.
        CartTracker.getInstance().clearCartData();
        // A new FirebaseAnalyticsManager is built on each call around the application context's
        // FirebaseAnalytics instance, and its event is sent with no parameters.
        FirebaseAnalyticsManager firebaseAnalyticsManager = new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(OrderApplication.instance.getContext()));
        firebaseAnalyticsManager.trackEvent("Order", "Placed", null);
    }
}
