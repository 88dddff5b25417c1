/*
 * Holds string keys for the coupon codes of several offer areas, integer ids for the consult and
 * order products, and two distinct request codes for coupon requests.
 */
package com.priridex.fabric.core.offers;

public final class OffersConstants {
    public static final String CENTRAL_COUPON_CODE = "central_coupon_code";
    public static final String CONSULT_COUPON_CODE = "consult_coupon_code";
    public static final String DX_COUPON_CODE = "dx_coupon_code";
    public static final String BX_COUPON_CODE = "bx_coupon_code";
    public static final String HP_COUPON_CODE = "healthplans_coupon_code";

    public static final int CONSULT_PRODUCT_ID = 2;
    public static final int ORDER_PRODUCT_ID = 1;

    public static final int REQUEST_CONSULT_COUPON = 0x01;
    public static final int REQUEST_ORDER_COUPON = 0x02;
}
