/*
 * Forwards the touch-intercept callback of InterceptableLinearLayout to a shared Listener with the
 * sourceId fixed at construction, so one Listener can serve several layouts and tell which one
 * fired.
 */
package com.priridex.order.generated.callback;

public final class OnTouchInterceptListener implements com.priridex.fabric.core.ui.widgets.InterceptableLinearLayout.OnTouchInterceptListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnTouchInterceptListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public final void onTouchIntercept() {
        mListener._internalCallbackOnTouchIntercept(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnTouchIntercept(int sourceId );
    }
}
