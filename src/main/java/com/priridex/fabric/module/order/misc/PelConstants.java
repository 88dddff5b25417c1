/*
 * Shared string constants with no logic. Most hold title-case labels such as "Cart Value", while
 * COD, ONLINE, ADDRESS_FORM and SEARCH hold lower-case strings. Anything that compares or sends
 * these texts depends on their exact spelling and case, so editing a value changes it for every
 * user of that constant at once, and two constants with equal text would be indistinguishable to
 * such code.
 */
package com.priridex.fabric.module.order.misc;

public final class PelConstants {
    public static final String ACTION_SOURCE = "Action Source";
    public static final String ADDRESS_FORM = "address form";
    public static final String DAYS_TO_DELIVER = "Days To Deliver";
    public static final String PINCODE = "Pincode";
    public static final String IS_SERVICEABLE = "Is Serviceable";
    public static final String CART_ITEMS_COUNT = "Cart Items Count";
    public static final String CART_DRUGS_COUNT = "Cart Drugs Count";
    public static final String ADDRESS_LABEL = "Address Label";
    public static final String SELECTED_PAYMENT_MODE = "Selected Payment Mode";
    public static final String COD = "cod";
    public static final String ONLINE = "online";
    public static final String HAS_ADDED_RX = "Has Added Rx";
    public static final String SEARCH = "search";
    public static final String VARIANT_BUTTON = "Variant Button";
    public static final String CART_VALUE = "Cart Value";
    public static final String COUPON_NAME = "Coupon Name";
    public static final String COUPON_TYPE = "Coupon Type";
    public static final String COUPON_DISCOUNT = "Coupon Discount";
    public static final String COUPON_MINIMUM_VALUE = "Coupon Minimum Value";
    public static final String HAS_COUPON_APPLIED_SUCCESSFULLY = "Has Coupon Applied Successfully";
    public static final String ORDER_EXPERIMENT_VARIANT = "Order Experiment Variant";
    public static final String ORDER_EXPERIMENT_NAME = "Order Experiment Name";
    public static final String HAS_RX_ITEMS = "Has Rx Items";
    public static final String ORDER_SUMMARY = "Order Summary";
    public static final String HEALTH_APP_PAYMENT_SUMMARY = "Healthapp Payment Summary";
}
