/*
 * String constants for payment endpoints: full host URLs plus relative paths for wallet, card,
 * gateway and standing-instruction calls.
 */
package com.priridex.payments.network;

/**
 * Paths come in two styles. Ones starting with "/" follow BASE_API_URL_V2: with GET_CREDIT_BALANCE
 * this ends in "/v2/priridexWallet/balance". Ones starting with "v2/" carry the version themselves.
 */
public class Url {
    /**
     * A full host URL, separate from the payments API host.
     */
    public static final String TODO_BASE_URL = "https://todocards.healthpay.example";

    /**
     * Versioned paths that carry "v2/" and no leading slash, unlike most paths below.
     */
    public static final String STANDING_INSTRUCTIONS_SUBSCRIPTIONS = "v2/standingInstructions/subscriptions";
    public static final String STANDING_INSTRUCTIONS_SUBSCRIPTION = "v2/standingInstructions/subscription";

    public static final String BASE_API_URL_V2 = "https://paymentsapi.healthpay.example/v2";

    /**
     * A complete URL rather than a path, on the payments host instead of the API host.
     */
    public static final String WEB_POST_URL = "https://payments.healthpay.example/payments/gatewayRequest";
    /**
     * Paytm wallet paths in the leading-slash style: SEND_OTP joined to BASE_API_URL_V2 ends in
     * "/v2/paytmWallet/sendOtp".
     */
    public static final String SEND_OTP = "/paytmWallet/sendOtp";
    public static final String VALIDATE_OTP = "/paytmWallet/verifyOtp";
    public static final String PAYTM_WITHDRAW_MONEY = "/paytmWallet/withdrawMoney";
    public static final String GET_WALLET_BALANCE = "/paytmWallet/checkBalance";
    public static final String PAYTM_DELINK = "/paytmWallet/delink";
    public static final String SAVE_GATEWAY_VALIDATE_PAYTM_TOKEN = "/paytmWallet/saveGatewayAndValidateToken";

    /**
     * Same path as PRIRIDEX_WALLET_BALANCE once joined to BASE_API_URL_V2.
     */
    public static final String GET_CREDIT_BALANCE = "/priridexWallet/balance";
    public static final String APPLY_CREDITS = "/priridexWallet/apply";
    public static final String PAY_VIA_CREDITS = "/priridexWallet/pay";
    public static final String GET_PRACTOWALLET_HISTORY = "/priridexWallet/history";

    public static final String CARD_TYPE = "/payments/cardType";
    public static final String SAVE_GATEWAY = "/payments/saveGateway";
    public static final String SAVE_CARD = "/cards";
    /**
     * REQUEST_CARDS uses the "v2/" style, while SAVE_CARD uses the leading-slash style.
     */
    public static final String REQUEST_CARDS = "v2/cards";
    public static final String BANK_CODES = "/payments/bankCodes";
    public static final String PAY_ZERO_USING_DISCOUNTS = "/payments/payZeroUsingDiscounts";

    //RESOURCES
    public static final String PRIRIDEX_WALLET_BALANCE = "v2/practoWallet/balance";
    public static final String HC_LANDING_PAGE = "/hc_landing_page";
    /**
     * Same ending as GET_WALLET_BALANCE joined to BASE_API_URL_V2, since both give
     * "v2/paytmWallet/checkBalance".
     */
    public static final String PAYTM_CHECK_BALANCE = "v2/paytmWallet/checkBalance";
}
