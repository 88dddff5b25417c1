/*
 * Loads the activity's target URL into its WebView once the fabric token check reports back. The
 * request carries auth, profile and fabric tokens read from preferences, plus the app version name
 * and code headers.
 */
package com.priridex.fabric.core;

import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator;

import java.util.HashMap;

public final class TokenStatusListener implements IFabricTokenValidator.StatusListener {

    public final WebViewActivity activity;

    public TokenStatusListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatus(boolean check) {
        if (activity.url != null) {
            HashMap<String, String> urlHeaders = new HashMap<>();
            // The tokens are read when the callback fires, not when the listener is built.
            urlHeaders.put("X-AUTH-TOKEN",
                    activity.mPreferenceUtils.getStringPreference("auth_token"));
            urlHeaders.put("X-PROFILE-TOKEN",
                    activity.mPreferenceUtils.getStringPreference("profile_token"));
            urlHeaders.put("X-FABRIC-API-TOKEN",
                    activity.mPreferenceUtils.getStringPreference("fabric_token"));
            urlHeaders.put("X-DROID-VERSION", "6.12.1");
            urlHeaders.put("X-DROID-VERSION-CODE", String.valueOf(795));
            activity.webView.loadUrl(activity.url.toString(), urlHeaders);
        }
    }
}
