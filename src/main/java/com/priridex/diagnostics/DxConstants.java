/*
 * String constants: five key names and one regular expression.
 */
package com.priridex.diagnostics;

public final class DxConstants {
    public static final String LANDING_URL = "landing_url";
    public static final String BACK_URL = "back_url";
    public static final String DEEPLINK = "deeplink";
    public static final String APP_CORONA_PARAM = "param";
    public static final String APP_SOURCE_PARAM = "initsource";
    /**
     * The leading and trailing .* let a whole-string match succeed when any of the four words
     * appears anywhere, so a path ending in /labs/ matches.
     */
    public static final String DEEPLINK_PATTERN = ".*(health-checkup-packages|labs|tests|coronavirus).*";
}
