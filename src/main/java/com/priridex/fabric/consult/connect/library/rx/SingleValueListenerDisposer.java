/*
 * Disposal action for a SingleValueEvents subscription that detaches its listener from the source
 * query.
 */
package com.priridex.fabric.consult.connect.library.rx;

import io.reactivex.functions.Action;

public final class SingleValueListenerDisposer implements Action {
  public final SingleValueEvents source;
  public final SingleValueEvents.SingleValueListener listener;

  public SingleValueListenerDisposer(SingleValueEvents source, SingleValueEvents.SingleValueListener listener) {
    this.source = source;
    this.listener = listener;
  }

  @Override
  public final void run() {
    // Removing a listener that has already fired has no effect on the data already emitted.
    source.query.removeEventListener(listener);
  }
}
