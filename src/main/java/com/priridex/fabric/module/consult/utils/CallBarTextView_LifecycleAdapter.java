/*
 * Forwards lifecycle events from an observed owner to a CallBarTextView, calling its onDestroy
 * when the owner is destroyed and ignoring every other event.
 */
package com.priridex.fabric.module.consult.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CallBarTextView_LifecycleAdapter implements GeneratedAdapter {
    public final CallBarTextView lifecycleView;

    public CallBarTextView_LifecycleAdapter(CallBarTextView callBarTextView) {
        this.lifecycleView = callBarTextView;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Only the specific ON_DESTROY dispatch reaches onDestroy: onAny dispatches return here,
        // and a supplied logger must approve the call first.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                this.lifecycleView.onDestroy();
            }
        }
    }
}
