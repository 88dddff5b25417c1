/*
 * Disposal action for a ValueEvents subscription that detaches its listener from the source query.
 */
package com.priridex.fabric.consult.connect.library.rx;

import io.reactivex.functions.Action;

public final class ValueListenerDisposer implements Action {
    public final ValueEvents source;
    public final ValueEvents.ValueListener listener;

    public ValueListenerDisposer(ValueEvents source, ValueEvents.ValueListener listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Needed because a value listener otherwise keeps receiving updates after the subscriber
        // has gone.
        source.query.removeEventListener(listener);
    }
}
