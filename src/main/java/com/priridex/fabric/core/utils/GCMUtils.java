package com.priridex.fabric.core.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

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

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The signed-in user's API token ("profile_token"), or "" when no one is signed in. */
    public static String getAuthToken(Context context) {
        return new PreferenceUtils(context).getStringPreference("profile_token", "");
    }

    /** A fresh random nonce (32 hex characters) for a signed communicator request. */
    public static String getNonce() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return toHex(bytes);
    }

    /** SHA-256 of the UTF-8 text, as lower-case hex. */
    public static String hash256(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return toHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps the push registration token where NotificationUtils.getRegistrationId reads it. */
    public static void storeRegistrationId(Context context, String registrationId) {
        new PreferenceUtils(context).set("registration_id", registrationId);
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
