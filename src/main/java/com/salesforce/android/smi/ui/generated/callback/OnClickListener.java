/*
 * Adapts a Listener to Android's click listener, where onClick passes the stored source id along
 * with the clicked view.
 */
package com.salesforce.android.smi.ui.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View view);
    }

    public final Listener mListener;
    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public final void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId , view);
    }

}
