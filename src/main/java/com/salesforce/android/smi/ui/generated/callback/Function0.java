/*
 * Adapts a Listener to Kotlin's no-argument function type, where invoke passes the stored source
 * id to the listener and returns its Unit.
 */
package com.salesforce.android.smi.ui.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit>{

    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId);
    }

    public final Listener mListener;
    public final int mSourceId;

    public Function0(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit result = mListener._internalCallbackInvoke(mSourceId);
        return result;
    }

}
