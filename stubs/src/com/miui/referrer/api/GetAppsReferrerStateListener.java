// Stand-in for the Xiaomi GetApps referrer API's listener (com.miui.referrer), which no registry serves. The AppsFlyer
// SDK implements it in a helper that it uses only once it finds GetAppsReferrerClient (absent here); the JVM, unlike
// a device, needs the interface to load AppsFlyer's start-up classes.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {

    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
