/*
 * Shared string keys for payment request parameters, grouped into card data, redirect and paging
 * fields, product data, user data, order metadata and wallet OTP validation.
 */
package com.priridex.payments.network;

public class Param {
    public static final String CARD_USER_NAME = "cardUserName";
    public static final String CARD_NUMBER = "cardNumber";
    public static final String CARD_EXP_MONTH = "cardExpMonth";
    public static final String CARD_EXP_YEAR = "cardExpYear";
    /**
     * The key is "cvv", unlike the other card keys, which carry a "card" prefix.
     */
    public static final String CARD_CVV = "cvv";
    public static final String CARD_TOKEN = "cardToken";
    public static final String CARD_BIN = "cardBin";

    public static final String S_URL = "surl";
    public static final String F_URL = "furl";
    public static final String C_URL = "curl";
    public static final String PAGE = "page";
    public static final String LIMIT = "limit";

    /**
     * This is the same key string as SIGNATURE below, so the two constants produce identical
     * request fields.
     */
    public static final String PRODUCT_SIGNATURE = "signature";
    public static final String PRODUCT_TRANSACTION_ID = "productTransactionId";
    public static final String PRODUCT_DETAILS = "details";
    public static final String PRODUCT_KEY = "key";
    public static final String PRODUCT_SUBORDERS = "suborders";

    public static final String USER_ID = "userId";
    public static final String USER_PHONE = "userPhone";
    public static final String USER_EMAIL = "userEmail";
    public static final String USER_FIRST_NAME = "firstName";
    public static final String IF_POPULAR_BANK = "ifPopular";

    public static final String ANDROID_SDK = "androidSdk";
    public static final String ORDER_ID = "orderId";
    public static final String SOURCE = "source";
    public static final String SIGNATURE = "signature";
    public static final String CURRENCY = "currency";
    public static final String GATEWAY = "gateway";
    public static final String AGGREGATOR = "aggregator";
    public static final String COUPON_CODE = "couponCode";

    /**
     * These are Paytm constants: the add-money flag and the OTP validation keys. PAYTM_OTP_STATE
     * uses the generic key "state".
     */
    public static final String PAYTM_IS_ADD_MONEY_FLOW = "isAddMoney";
    //Validate otp keys
    public static final String PAYTM_OTP_KEY = "otp";
    public static final String PAYTM_OTP_STATE = "state";
}
