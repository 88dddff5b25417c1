/*
 * Holds the is_internal_deeplink key as a shared string constant.
 */
package com.priridex.fabric.controller.utils;

public final class DeeplinkConstants {
    public static final String IS_INTERNAL_DEEPLINK = "is_internal_deeplink";
}
