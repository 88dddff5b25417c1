/*
 * Wraps a click listener so that taps arriving too close together reach the delegate only once.
 */
package com.priridex.fabric.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

public final class OnClickListenerWrapper implements View.OnClickListener {

    public long lastClickTime = 0;
    public final View.OnClickListener delegate;

    public OnClickListenerWrapper(View.OnClickListener delegate) {
        this.delegate = delegate;
    }


    @Override
    public final void onClick(View v) {
        long time = AnimationUtils.currentAnimationTimeMillis();

        // lastClickTime changes only when a click passes. Clicks at 1000 and 1500 give one call,
        // and a click at 1900 then passes, since 900 > 800.
        if (time - lastClickTime > 800) {
            delegate.onClick(v);

            lastClickTime = time;
        }
    }
}
