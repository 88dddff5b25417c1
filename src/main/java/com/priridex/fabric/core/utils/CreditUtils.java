/*
 * Holds three string key constants and no behaviour; the campaign id value contains spaces.
 */
package com.priridex.fabric.core.utils;

public final class CreditUtils {

    public static final String LOGIN_CREDIT_CAMPAIGN_ID = "credit added notification";
    public static final String LOGIN_CREDIT_AMOUNT = "credit_amount";
    public static final String LOGIN_CREDIT_EXPIRY_DATE = "credit_expiry_date";
}
