/*
 * Runnable that shows the fragment's call bar when built with true and otherwise reassigns its
 * current visibility, leaving it unchanged.
 */
package com.priridex.fabric.consult.connect.message;

import android.view.View;

public final class VisibilityRunnable implements Runnable {
  public VisibilityRunnable(MessagesFragment messagesFragment, boolean show) {
    this.fragment = messagesFragment;
    this.show = show;
  }

  public final MessagesFragment fragment;

  public final boolean show;

  @Override
  public final void run() {
    // callBar is read when run executes, not when the runnable is built.
    View view = fragment.callBar;
    view.setVisibility(show ? View.VISIBLE : view.getVisibility());
  }
}
