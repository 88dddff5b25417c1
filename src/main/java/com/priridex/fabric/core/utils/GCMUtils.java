package com.priridex.fabric.core.utils;

/**
 * Changing a value changes the bundle key itself, so every sender and reader of that key must
 * change together.
 */
public final class GCMUtils {

    public static final String GCM_MESSAGE = "message";
    public static final String GCM_TITLE = "title";
    public static final String GCM_DESCRIPTION = "desc";
    public static final String GCM_CAMPAIGN_SRC = "cs";
    public static final String GCM_CAMPAIGN_ID = "cid";
    public static final String GCM_CAMPAIGN_CODE = "campaign_code";
    public static final String GCM_DX_SLUG = "ts";
    public static final String GCM_IMG_URL = "img_url";
    public static final String GCM_BIG_TITLE = "b_title";
    public static final String ACKNOWLEDGMENT_BUNDLE = "acknowledgment_bundle";
}
