/*
 * Base for connectivity checks: subclasses report state and manage a receiver, while enable and
 * onActivityResult default to doing nothing.
 */
package com.priridex.fabric.connectivity;

import android.content.Intent;

public abstract class Connectivity {
    public abstract boolean isEnabled();
    public boolean enable() {
        return false;
    }
    public abstract void startReceiver();
    public abstract void stopReceiver();
    public void onActivityResult(Intent data) {

    }
}
