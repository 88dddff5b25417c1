/*
 * Disposal action for a ChildAddedEvents subscription that detaches its listener from the query.
 */
package com.priridex.fabric.consult.connect.library.rx;

import io.reactivex.functions.Action;

public final class ChildListenerDisposer implements Action {

  public final ChildAddedEvents source;
  public final ChildAddedEvents.ChildAddedListener listener;

  public ChildListenerDisposer(ChildAddedEvents source, ChildAddedEvents.ChildAddedListener listener) {
    this.source = source;
    this.listener = listener;
  }

  @Override
  public final void run() {
    // Uses the query held by the source, the one the listener was added to.
    source.query.removeEventListener(listener);
  }
}
