/*
 * Holds only string constants, which callers use as keys; nothing in this class reads or stores
 * them.
 */
package com.priridex.fabric.core.utils;

public final class FeatureGatingUtils {

    /**
     * The only constant whose name carries a pref prefix; the others are short feature keys, and
     * this class checks none of their values.
     */
    public static final String PREF_FEATURE_GATING_LIST = "feature_gating_list_pref";
    public static final String CONSULT_ENABLED = "is_consult_available";
    public static final String RECORDS_ENABLED = "records";
    public static final String LOGIN_ENABLED = "login";
    public static final String ORDER_AVAILABLE = "order_available";
    public static final String REVIEW_DOCTOR_ENABLED = "review_doctor";
    public static final String REVIEW_LISTING_ENABLED = "review_listing";
    public static final String TODO_CARDS_AVAILABLE = "todo_cards";
    public static final String IS_DOCTOR_ENABLED = "is_doctor";
    public static final String INSTANT_BOOK_ENABLED = "instant_booking";

}
