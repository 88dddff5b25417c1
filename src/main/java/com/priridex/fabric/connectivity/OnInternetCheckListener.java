/*
 * Callbacks for an internet connectivity check and its possible outcomes.
 */
package com.priridex.fabric.connectivity;

public interface OnInternetCheckListener {
    void checkInternetConnection();

    void onInternetConnected();

    void onInternetDisconnected();

    void onInternetIgnore();
}
