/*
 * Lists the known to-do card layout type strings and checks a name against them without regard to
 * case. The static block fills the list once at class load; kyc_picker and kyc_selector count as
 * valid though they have no constant.
 */
package com.priridex.fabric.todo;

import java.util.ArrayList;

public final class LayoutType {
    public static final String KYC_EDITTEXT = "kyc_edittext";
    public static final String KYC_GENERAL = "kyc_general";
    public static final String REMINDER = "reminder";
    public static final String GENERAL = "general";
    public static final String PROMOTIONAL = "promotional";
    public static final String READ = "read";
    public static final String REFERRAL = "referral";
    public static final String ERROR_CARD = "error_card";

    public static final ArrayList<String> layoutTypes = new ArrayList<>();

    static {
        layoutTypes.add("kyc_picker");
        layoutTypes.add("kyc_selector");
        layoutTypes.add(KYC_EDITTEXT);
        layoutTypes.add(KYC_GENERAL);
        layoutTypes.add(REMINDER);
        layoutTypes.add(GENERAL);
        layoutTypes.add(PROMOTIONAL);
        layoutTypes.add(READ);
        layoutTypes.add(REFERRAL);
        layoutTypes.add(ERROR_CARD);
    }

    public static boolean isValidLayoutType(String layoutType) {
        // Lowercasing lets READ or Read match read; a null argument throws NullPointerException.
        layoutType = layoutType.toLowerCase();
        return layoutTypes.contains(layoutType);
    }
}
