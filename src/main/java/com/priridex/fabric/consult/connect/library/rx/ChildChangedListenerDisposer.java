/*
 * Disposal action for a ChildChangedEvents subscription that detaches its listener from the source
 * query.
 */
package com.priridex.fabric.consult.connect.library.rx;

import io.reactivex.functions.Action;

public final class ChildChangedListenerDisposer implements Action {

  public final ChildChangedEvents source;
  public final ChildChangedEvents.ChildChangedListener listener;

  public ChildChangedListenerDisposer(ChildChangedEvents source, ChildChangedEvents.ChildChangedListener listener) {
    this.source = source;
    this.listener = listener;
  }

  @Override
  public final void run() {
    // Must be the same listener instance that was added, or nothing is removed.
    source.query.removeEventListener(listener);
  }
}
