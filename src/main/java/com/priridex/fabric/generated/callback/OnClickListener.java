/*
 * Turns a view click into a call on a shared Listener, passing along the integer id given at
 * construction so that one Listener can tell many click sources apart.
 */
package com.priridex.fabric.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mCallbackId;
    public OnClickListener(Listener listener, int callbackId) {
        mListener = listener;
        mCallbackId = callbackId;
    }
    public interface Listener {
        void _internalCallbackOnClick(int baseCallbackId, android.view.View callbackArg_0);
    }
    /**
     * Forwards the clicked view together with mCallbackId, and does no other work on the click.
     */
    @Override
    public final void onClick(android.view.View callbackArg_0) { mListener._internalCallbackOnClick(mCallbackId, callbackArg_0); }

}
